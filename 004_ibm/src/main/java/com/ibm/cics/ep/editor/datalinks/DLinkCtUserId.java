/*
 * Binds the user id held on the transaction event adapter to one editable text value of the shared
 * event binding. Each read and write walks the chain from the binding's dispatcher to its
 * transaction adapter again, so it acts on whichever adapter the binding holds at that moment.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;

/**
 * User Id of the CICS task
 * 
 * Bound by EMEventBinding across transaction events adapters
 */
public class DLinkCtUserId extends AbstractDataLink {

    final static String COPYRIGHT =
            "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * The validation result is taken once, from the adapter reachable at construction, and passed
     * up with the binding.
     */
    public DLinkCtUserId(EMEventBinding eMeventBinding) {
        super(eMeventBinding, eMeventBinding.getEMDispatcher().getEMTransactionAdapter().getCicsTransactionEventAdapter()
                .validateUserId());
    }

    @Override
    public String getData() {
        return eMeventBinding.getEMDispatcher().getEMTransactionAdapter().getCicsTransactionEventAdapter().getUserid();
    }

    @Override
    public void setDataToModel(String newData) {
        eMeventBinding.getEMDispatcher().getEMTransactionAdapter().getCicsTransactionEventAdapter().setUserid(newData);
    }
}
