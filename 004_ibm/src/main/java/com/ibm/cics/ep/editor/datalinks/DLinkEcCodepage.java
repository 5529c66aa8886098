/*
 * Binds the code page text of a single data capture to an editable field, storing and returning
 * the string unchanged. The capture is fixed at construction and both accessors use it directly
 * without a null check.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.eventbinding.capture.DataCapture;

/**
 * Code page associated with the Data Capture
 * 
 * Bound by EMEventBinding to Data Capture Code Page
 */
public class DLinkEcCodepage extends AbstractDataLink {

    final static String COPYRIGHT =
            "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    private DataCapture dataCapture = null;

    public DLinkEcCodepage(EMEventBinding eMeventBinding, DataCapture dataCapture) {
        // Validation is taken from the capture's own validateCodepage() before the field is
        // assigned.
        super(eMeventBinding, dataCapture.validateCodepage());
        this.dataCapture = dataCapture;
    }

    @Override
    public String getData() {
        return dataCapture.getCodepage();
    }

    @Override
    public void setDataToModel(String newData) {
        dataCapture.setCodepage(newData);
    }
}
