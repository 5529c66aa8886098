/*
 * Ties the integer capture length of one data capture to a spinner control. The overridden hooks
 * deal only in int values, read from and written to the capture given at construction.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.eventbinding.capture.DataCapture;

/**
 * Capture Length
 * 
 * Bound by EMEventBinding to Data Capture Length
 */
public class DLinkEcCaptureLength extends AbstractDataLinkSpinner {

    final static String COPYRIGHT =
            "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    private DataCapture dataCapture = null;

    public DLinkEcCaptureLength(EMEventBinding eMeventBinding, DataCapture dataCapture) {
        super(eMeventBinding, dataCapture.validateCaptureLength());
        this.dataCapture = dataCapture;
    }

    @Override
    protected int getIntegerData() {
        // Read from the stored capture on every call; there is no null guard, so the capture must
        // be present.
        return dataCapture.getCaptureLength();
    }

    @Override
    protected void setIntegerDataToModel(int newInteger) {
        dataCapture.setCaptureLength(newInteger);
    }
}
