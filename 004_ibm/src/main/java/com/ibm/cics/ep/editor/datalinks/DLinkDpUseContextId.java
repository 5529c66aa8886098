/*
 * Maps the dispatcher policy's use-context-userid flag to a boolean data link, turning the model
 * boolean into "true" or "false" text for reads and parsing text back for writes. The policy is
 * reached through the model event binding's dispatcher specification on each call.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;

/**
 * Flag for Dispatch Policy Use Context User Id
 * 
 * Bound by EMEventBinding to Dispatch Policy UseContextUserid
 */
public class DLinkDpUseContextId extends AbstractDataLinkBoolean {

    final static String COPYRIGHT =
            "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    public DLinkDpUseContextId(EMEventBinding eMeventBinding) {
        super(eMeventBinding, eMeventBinding.getModelEventBinding().getEventDispatcherSpecification().getDispatcherPolicy()
                .validateUseContextUserId());
    }

    @Override
    public String getData() {
        boolean b =
                eMeventBinding.getModelEventBinding().getEventDispatcherSpecification().getDispatcherPolicy()
                        .isUseContextUserid();
        return Boolean.toString(b);
    }

    @Override
    public void setDataToModel(String newData) {
        // Any text other than a case-insensitive "true", including null or empty text, sets the
        // flag to false.
        boolean b = Boolean.parseBoolean(newData);
        eMeventBinding.getModelEventBinding().getEventDispatcherSpecification().getDispatcherPolicy()
                .setUseContextUserid(b);
    }
}
