/*
 * Binds the event item name of one data capture to an editable text field, returning and storing
 * the string as it is. The capture passed at construction is held for the life of the link and
 * used directly by both accessors without a null check.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.eventbinding.capture.DataCapture;

/**
 * Event Item Name associated with Data Capture
 * 
 * Bound by EMEventBinding to Data Capture Event Item Name
 */
public class DLinkEcEventItemName extends AbstractDataLink {

    final static String COPYRIGHT =
            "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    private DataCapture dataCapture = null;

    public DLinkEcEventItemName(EMEventBinding eMeventBinding, DataCapture dataCapture) {
        // Validation for the name comes from the capture's validateEventItemName() and is passed
        // up with the binding.
        super(eMeventBinding, dataCapture.validateEventItemName());
        this.dataCapture = dataCapture;
    }

    @Override
    public String getData() {
        return dataCapture.getEventItemName();
    }

    @Override
    public void setDataToModel(String newData) {
        dataCapture.setEventItemName(newData);
    }
}
