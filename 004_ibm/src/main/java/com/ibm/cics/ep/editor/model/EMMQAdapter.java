package com.ibm.cics.ep.editor.model;

import com.ibm.cics.ep.editor.datalinks.DLinkMQPersistent;
import com.ibm.cics.ep.editor.datalinks.DLinkMqDataFormat;
import com.ibm.cics.ep.editor.datalinks.DLinkMqExpiryTime;
import com.ibm.cics.ep.editor.datalinks.DLinkMqMqName;
import com.ibm.cics.ep.editor.datalinks.DLinkMqPriority;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.EventBinding;
import com.ibm.cics.ep.model.eventbinding.dispatch.EventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.EventDispatcher;
import com.ibm.cics.ep.model.eventbinding.dispatch.WmqEventAdapter;

/**
 * This class is the adapter for a mq dispatcher for an
 * event specification
 */
public class EMMQAdapter implements EMConstants {

    static final String COPYRIGHT = "Licensed Materials - Property of Vendor Software 5655-Y04 " +
                    "(c) Copyright Vendor Software 2009, 2011 All Rights Reserved. " +
                    "US Government Users Restricted Rights - Use, duplication or " +
                    "disclosure restricted by GSA ADP Schedule Contract with " +
                    "Vendor Software.";

    private EventDispatcher eventDispatcher = null;
    private EventBinding modelEventBinding = null;
    private WmqEventAdapter wmqAdapter;

    private EMEventBinding eventBinding = null;

    private DLinkMqMqName queueName = null;
    private DLinkMqPriority priority = null;
    private DLinkMqExpiryTime expiryTime = null;
    private DLinkMQPersistent persistentType = null;
    private DLinkMqDataFormat dataFormat = null;

    /**
     * Constructor of the mq adapter.
     * 
     * @param eventBinding associated with this family of classes.
     */
    public EMMQAdapter(EMEventBinding eventBinding) {
        // The binding is kept so that setUp can build each data link against it later; a null
        // binding fails on the next line with a NullPointerException.
        this.eventBinding = eventBinding;
        this.modelEventBinding = eventBinding.getModelEventBinding();
        this.eventDispatcher = modelEventBinding.getEventDispatcherSpecification();
        EventAdapter eventAdapter = eventDispatcher.getDispatcherAdapter();
        // Reuse the dispatcher's adapter only when it is already a WMQ one; a missing adapter or
        // one of another kind gets a new WMQ adapter from the factory instead.
        if ((eventAdapter != null) && (eventAdapter instanceof WmqEventAdapter)) {
            this.wmqAdapter = (WmqEventAdapter)eventAdapter;
        } else {
            // The new adapter is held here only; this constructor never attaches it to the
            // dispatcher.
            this.wmqAdapter = eventBinding.getObjectFactory().createWmqAdapter();
        }
    }

    /**
     * Retrieve the expiry time of the dispatcher.
     * 
     * @return Expiry time of the mq dispatcher.
     */
    public DLinkMqExpiryTime getExpiryTime() {
        // Null until setUp has run; the same holds for every data link getter in this class.
        return expiryTime;
    }

    /**
     * Retrieve the model event binding from this editor model event binding.
     * 
     * @return model event binding.
     */
    public EventBinding getModelEventBinding() {
        return modelEventBinding;
    }

    /**
     * Retrieve persistent type.
     * 
     * @return Persistent type.
     */
    public DLinkMQPersistent getPersistentType() {
        return persistentType;
    }

    /**
     * Retrieve the priority from this adapter.
     * @return priority.
     */
    public DLinkMqPriority getPriority() {
        return priority;
    }

    /**
     * Retrieve the queueName from this adapter.
     * @return queue name.
     */
    public DLinkMqMqName getQueueName() {
        return queueName;
    }

    /**
     * Retrieve the WMQ adapter of the dispatcher, or a newly created one
     * if the dispatcher has none.
     * @return wmqAdapter.
     */
    public WmqEventAdapter getWmqAdapter() {
        return wmqAdapter;
    }

    public DLinkMqDataFormat getDataFormat() {
		return dataFormat;
	}

	/**
     * Preset all the values.
     */
    public void setUp() {
        // Each data link is built fresh from the binding, so calling setUp again replaces the
        // earlier links rather than updating them.
        this.queueName = new DLinkMqMqName(eventBinding);
        this.persistentType = new DLinkMQPersistent(eventBinding);
        this.priority = new DLinkMqPriority(eventBinding);
        this.expiryTime = new DLinkMqExpiryTime(eventBinding);
        this.dataFormat = new DLinkMqDataFormat(eventBinding);
    }
}
