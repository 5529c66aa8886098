/*
 * Exposes the dispatcher policy's events-transactional flag as a boolean data link, converting
 * between the model's boolean and the string form the data-link methods exchange. Both directions
 * reach the policy through the model event binding and its dispatcher specification on each call.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;

/**
 * Flag for Dispatch Policy IsTransactional
 * 
 * Bound by EMEventBinding to Dispatch Policy IsTransactional
 */
public class DLinkDpIsTransactional extends AbstractDataLinkBoolean {

    final static String COPYRIGHT =
            "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    public DLinkDpIsTransactional(EMEventBinding eMeventBinding) {
        super(eMeventBinding, eMeventBinding.getModelEventBinding().getEventDispatcherSpecification().getDispatcherPolicy()
                .validateEventsTransactional());
    }

    @Override
    public String getData() {
        boolean b =
                eMeventBinding.getModelEventBinding().getEventDispatcherSpecification().getDispatcherPolicy()
                        .isEventsTransactional();
        // Yields exactly "true" or "false".
        return Boolean.toString(b);
    }

    @Override
    public void setDataToModel(String newData) {
        // Boolean.parseBoolean ignores case and returns false for anything but "true", including
        // null or empty text, so unexpected input clears the flag instead of throwing.
        boolean b = Boolean.parseBoolean(newData);
        eMeventBinding.getModelEventBinding().getEventDispatcherSpecification().getDispatcherPolicy()
                .setEventsTransactional(b);
    }
}
