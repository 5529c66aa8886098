/*
 * Binds a text field to the transaction id of the binding's transaction event adapter, which is
 * reached through the dispatcher on every call. The adapter's own transaction-id check becomes the
 * base class's validator. getData reads the id, and setDataToModel stores edits unchanged.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;

public class DLinkCtTransId extends AbstractDataLink {

    static final String COPYRIGHT =
        "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";


    public DLinkCtTransId(EMEventBinding eMeventBinding) {
        super(eMeventBinding, eMeventBinding
                .getEMDispatcher()
                 .getEMTransactionAdapter()
                 .getCicsTransactionEventAdapter()
                 .validateTransId());
    }

    @Override
    public String getData() {
        // No null guards are applied, so every link in this chain must be present.
        return eMeventBinding.getEMDispatcher()
                             .getEMTransactionAdapter()
                             .getCicsTransactionEventAdapter()
                             .getTransactionId();
    }

    @Override
    public void setDataToModel(String newData) {
        eMeventBinding.getEMDispatcher().getEMTransactionAdapter().getCicsTransactionEventAdapter()
                .setTransactionId(newData);
    }

}
