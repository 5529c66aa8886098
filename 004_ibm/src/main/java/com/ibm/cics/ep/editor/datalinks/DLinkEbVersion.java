/*
 * Binds the model event binding's user tag to an editable text field; the value is passed through
 * without any conversion in either direction.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.EMConstants;

/**
 * The User Tag associated with the Version header field
 * 
 * Bound by EMEventBinding to Event Binding UserTag
 */
public class DLinkEbVersion extends AbstractDataLink implements EMConstants {

    final static String COPYRIGHT =
            "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    public DLinkEbVersion(EMEventBinding eMeventBinding) {
        super(eMeventBinding, eMeventBinding.getModelEventBinding().validateUserTag());
    }

    @Override
    public String getData() {
        // The text shown is the user tag, read from the model event binding on each call, and
        // validation comes from validateUserTag().
        return eMeventBinding.getModelEventBinding().getUserTag();
    }

    @Override
    public void setDataToModel(String newData) {
        eMeventBinding.getModelEventBinding().setUserTag(newData);
    }
}
