package com.ibm.cics.ep.editor.model;

import com.ibm.cics.ep.editor.datalinks.DLinkTSQDataFormat;
import com.ibm.cics.ep.editor.datalinks.DLinkTSQQueueName;
import com.ibm.cics.ep.editor.datalinks.DLinkTSQSysId;
import com.ibm.cics.ep.editor.datalinks.DLinkTSQTempStorage;
import com.ibm.cics.ep.model.eventbinding.EventBinding;
import com.ibm.cics.ep.model.eventbinding.dispatch.CicsTSQEventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.EventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.EventDispatcher;

/**
 * This class is the adapter for a Temporary Storage Queue dispatcher for an event
 * specification
 */
public class EMTSQAdapter {
    static final String COPYRIGHT = "Licensed Materials - Property of Vendor Software 5655-Y04 " +
                    "(c) Copyright Vendor Software 2009, 2011 All Rights Reserved. " +
                    "US Government Users Restricted Rights - Use, duplication or " +
                    "disclosure restricted by GSA ADP Schedule Contract with " +
                    "Vendor Software.";
    private EventDispatcher eventDispatcher = null;
    private EventBinding modelEventBinding = null;
    private CicsTSQEventAdapter tsqEventAdapter = null;

    private EMEventBinding eventBinding = null;

    private DLinkTSQQueueName queueName = null;
    private DLinkTSQTempStorage auxStorage = null;
    private DLinkTSQSysId sysId = null;

    private final String userId = "";

    private DLinkTSQDataFormat dataFormat = null;

    /**
     * Constructor of the TS adapter.
     * 
     * @param eventBinding associated with this family of classes.
     */
    public EMTSQAdapter(EMEventBinding eventBinding) {
        // Kept for setUp, which builds the data links against it; a null binding fails on the next
        // line.
        this.eventBinding = eventBinding;
        this.modelEventBinding = eventBinding.getModelEventBinding();
        this.eventDispatcher = modelEventBinding.getEventDispatcherSpecification();
        EventAdapter eventAdapter = eventDispatcher.getDispatcherAdapter();
        // A dispatcher whose adapter is absent or not a TSQ adapter is given a new TSQ adapter
        // from the factory, so this field is never null after construction.
        if ((eventAdapter != null) && (eventAdapter instanceof CicsTSQEventAdapter)) {
            this.tsqEventAdapter = (CicsTSQEventAdapter)eventAdapter;
        } else {
            // The new adapter is held here only; this constructor never attaches it to the
            // dispatcher.
            this.tsqEventAdapter = eventBinding.getObjectFactory().createCicsTSQEventAdapter();
        }
    }

    /**
     * Retrieve the cics ts queue adapter.
     * 
     * @return Cics TSQ adapter
     */
    public CicsTSQEventAdapter getCicsTSQEventAdapter() {
        return tsqEventAdapter;
    }

    /**
     * @return Returns the dataFormat.
     */
    public DLinkTSQDataFormat getDataFormat() {
        return this.dataFormat;
    }

    /**
     * @param dataFormat The dataFormat to set.
     */
    public void setDataFormat(DLinkTSQDataFormat dataFormat) {
        // Replaces the link created by setUp; a later setUp call overwrites this value again.
        this.dataFormat = dataFormat;
    }

    /**
     * Retrieve the queueName from this adapter.
     * 
     * @return queue name.
     */
    public DLinkTSQQueueName getQueueName() {
        return queueName;
    }

    /**
     * Retrieve the temporary storage details.
     * 
     * @return temporary storage details.
     */
    public DLinkTSQTempStorage getTempStorage() {
        // Null until setUp has run; the same holds for the queue name, system id and data format
        // links.
        return auxStorage;
    }

    /**
     * Retrieve user id details; always empty.
     * 
     * @return user id.
     */
    public String getUserId() {
        // This field is final and empty, so every call returns the same empty string.
        return userId;
    }

    /**
     * Retrieve system id details.
     * 
     * @return system id.
     */
    public DLinkTSQSysId getSysId() {
        return this.sysId;
    }

    /**
     * Preset all the values.
     */
    public void setUp() {
        // Each call creates new links from the binding and discards any earlier ones, including a
        // data format set through setDataFormat.
        this.queueName = new DLinkTSQQueueName(eventBinding);
        this.auxStorage = new DLinkTSQTempStorage(eventBinding);
        this.sysId = new DLinkTSQSysId(eventBinding);
        this.dataFormat = new DLinkTSQDataFormat(eventBinding);
    }
}
