/*
 * Binds the adapter user id stored on the dispatcher policy to an editable text field, passing the
 * string through unchanged in both directions. The policy is looked up from the model event
 * binding and its dispatcher specification at every call, so a replaced policy object is picked up
 * without rebuilding the link.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;

/**
 * User Id associated with the EP Adapter
 * 
 * Bound by EMEventBinding to Dispatch Policy Adapter Userid
 */
public class DLinkDpUserid extends AbstractDataLink {

    final static String COPYRIGHT =
            "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    public DLinkDpUserid(EMEventBinding eMeventBinding) {
        // The superclass receives the policy's adapter user id validation result together with the
        // binding.
        super(eMeventBinding, eMeventBinding.getModelEventBinding().getEventDispatcherSpecification().getDispatcherPolicy()
                .validateAdapterUserId());
    }

    @Override
    public String getData() {
        String data =
                eMeventBinding.getModelEventBinding().getEventDispatcherSpecification().getDispatcherPolicy()
                        .getAdapterUserid();
        return data;
    }

    @Override
    public void setDataToModel(String newData) {
        eMeventBinding.getModelEventBinding().getEventDispatcherSpecification().getDispatcherPolicy()
                .setAdapterUserid(newData);
    }
}
