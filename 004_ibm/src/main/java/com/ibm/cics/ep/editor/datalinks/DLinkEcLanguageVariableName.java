/*
 * Binds the language variable name of one data capture to an editable text field, passing the
 * string through unchanged. The capture supplied at construction is stored and used directly by
 * both accessors, with no null check.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.eventbinding.capture.DataCapture;

/**
 * Language Variable Name associated with Data Capture
 * 
 * Bound by EMEventBinding to Data Capture Variable Name
 */
public class DLinkEcLanguageVariableName extends AbstractDataLink {

    final static String COPYRIGHT =
            "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    private DataCapture dataCapture = null;

    public DLinkEcLanguageVariableName(EMEventBinding eMeventBinding, DataCapture dataCapture) {
        // Validation is taken from the capture's validateLanguageVariableName() before the field
        // is assigned.
        super(eMeventBinding, dataCapture.validateLanguageVariableName());
        this.dataCapture = dataCapture;
    }

    @Override
    public String getData() {
        return dataCapture.getLanguageVariableName();
    }

    @Override
    public void setDataToModel(String newData) {
        dataCapture.setLanguageVariableName(newData);
    }
}
