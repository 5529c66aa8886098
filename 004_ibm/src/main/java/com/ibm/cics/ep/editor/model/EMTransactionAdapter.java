package com.ibm.cics.ep.editor.model;

import com.ibm.cics.ep.editor.datalinks.DLinkCtTransId;
import com.ibm.cics.ep.editor.datalinks.DLinkCtUseContextUserId;
import com.ibm.cics.ep.editor.datalinks.DLinkCtUserId;
import com.ibm.cics.ep.editor.datalinks.DLinkDpSystemId;
import com.ibm.cics.ep.model.eventbinding.EventBinding;
import com.ibm.cics.ep.model.eventbinding.dispatch.CicsTransactionEventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.EventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.EventDispatcher;

/**
 * This class is the adapter for a cics dispatcher for an event specification
 */
public class EMTransactionAdapter {
    static final String COPYRIGHT = "Licensed Materials - Property of Vendor Software 5655-Y04 " +
                    "(c) Copyright Vendor Software 2009, 2011 All Rights Reserved. " +
                    "US Government Users Restricted Rights - Use, duplication or " +
                    "disclosure restricted by GSA ADP Schedule Contract with " +
                    "Vendor Software.";
    private EventDispatcher eventDispatcher = null;
    private EventBinding modelEventBinding = null;
    private CicsTransactionEventAdapter transactionAdapter = null;

    private EMEventBinding eventBinding = null;

    private DLinkCtTransId transactionId = null;
    private DLinkCtUserId transactionUserId = null;
    private DLinkDpSystemId sysId = null;
    private DLinkCtUseContextUserId useContextId = null;
    
    private final String userId = "";

    /**
     * Constructor of the cics adapter.
     * 
     * @param eventBinding associated with this group of classes.
     */
    public EMTransactionAdapter(EMEventBinding eventBinding) {
        // Kept for setUp, which builds the data links against it; a null binding fails on the next
        // line.
        this.eventBinding = eventBinding;
        this.modelEventBinding = eventBinding.getModelEventBinding();
        this.eventDispatcher = modelEventBinding.getEventDispatcherSpecification();
        EventAdapter eventAdapter = eventDispatcher.getDispatcherAdapter();
        // Only an existing transaction adapter is reused; an absent adapter or one of another kind
        // is replaced by a new one from the factory.
        if ((eventAdapter != null) && (eventAdapter instanceof CicsTransactionEventAdapter)) {
            this.transactionAdapter = (CicsTransactionEventAdapter)eventAdapter;
        } else {
            // The new adapter is held here only; this constructor never attaches it to the
            // dispatcher.
            this.transactionAdapter = eventBinding.getObjectFactory().createCicsTransactionAdapter();
        }
    }

    /**
     * Retrieve the transaction adapter of the dispatcher, or a newly created one
     * if the dispatcher has none.
     * @return transactionAdapter.
     */
    public CicsTransactionEventAdapter getCicsTransactionEventAdapter() {
        return transactionAdapter;
    }

    /**
     * Retrieve system id details.
     * 
     * @return system id.
     */
    public DLinkDpSystemId getSysId() {
        // Null until setUp has run; the same holds for the transaction id, user id and context id
        // links.
        return this.sysId;
    }

    /**
     * Retrieve the Transaction ID from this adapter.
     * @return Transaction Id.
     */
    public DLinkCtTransId getTransactionId() {
        return transactionId;
    }

    /**
     * Retrieve the Transaction user ID from this adapter.
     * @return Transaction user Id.
     */
    public DLinkCtUserId getTransactionUserId() {
        return transactionUserId;
    }

    /**
     * Retrieve associated user use contextId.
     * Can be null.
     * @return use Context Id.
     */
    public DLinkCtUseContextUserId getUseContextId() {
        return this.useContextId;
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
     * Preset all the values.
     */
    public void setUp() {
        // Each call creates new links from the binding and discards any earlier ones.
        this.transactionId = new DLinkCtTransId(eventBinding);
        this.transactionUserId = new DLinkCtUserId(eventBinding);
        this.useContextId = new DLinkCtUseContextUserId(eventBinding);
        this.sysId = new DLinkDpSystemId(eventBinding);
    }
}
