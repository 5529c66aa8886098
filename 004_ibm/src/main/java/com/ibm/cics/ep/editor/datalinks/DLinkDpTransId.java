/*
 * Links the adapter transaction id in a dispatcher policy to a plain text field. The policy is
 * reached through the binding's dispatcher and its event dispatcher, rather than through the model
 * event binding, on every read and write.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;

/**
 * EP Adapter Transaction Id data
 * 
 * Bound by EMEventBinding to EventDispatcher AdapterTranId
 */
public class DLinkDpTransId extends AbstractDataLink {

    final static String COPYRIGHT =
            "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * The validation result is computed once, from the policy reachable when the link is built.
     */
    public DLinkDpTransId(EMEventBinding eMeventBinding) {
        super(eMeventBinding, eMeventBinding.getEMDispatcher().getEventDispatcher().getDispatcherPolicy()
                .validateAdapterTranId());
    }

    @Override
    public String getData() {
        return eMeventBinding.getEMDispatcher().getEventDispatcher().getDispatcherPolicy().getAdapterTranId();
    }

    @Override
    public void setDataToModel(String newData) {
        eMeventBinding.getEMDispatcher().getEventDispatcher().getDispatcherPolicy().setAdapterTranId(newData);
    }
}
