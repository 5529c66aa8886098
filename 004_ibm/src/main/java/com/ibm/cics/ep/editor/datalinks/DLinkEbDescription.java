/*
 * Connects the event binding's own description text to an editable field, reading and writing the
 * model event binding directly with no conversion of the string.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;

/**
 * Description of the Event Binding
 * 
 * Bound by EMEventBinding to Event Binding Description
 */
public class DLinkEbDescription extends AbstractDataLink {

    final static String COPYRIGHT =
            "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * Validation comes straight from the model event binding, not from a nested dispatcher or
     * capture object.
     */
    public DLinkEbDescription(EMEventBinding eMeventBinding) {
        super(eMeventBinding, eMeventBinding.getModelEventBinding().validateDescription());
    }

    @Override
    public String getData() {
        return eMeventBinding.getModelEventBinding().getDescription();
    }

    @Override
    public void setDataToModel(String newData) {
        eMeventBinding.getModelEventBinding().setDescription(newData);
    }
}
