/*
 * Connects one data capture's capture data type to a read-only combo, converting between the
 * DataType enum and its string value. The capture is supplied by the caller and kept in a field,
 * so each link instance edits that one capture rather than finding it through the binding.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.eventbinding.capture.DataCapture;
import com.ibm.cics.ep.model.eventbinding.capture.DataType;

/**
 * Capture Data Type associated with the Data Capture
 * 
 * Bound by EMEventBinding to Data Capture Capture Data Type
 */
public class DLinkEcCaptureDataType extends AbstractDataLinkReadOnlyCombo {

    final static String COPYRIGHT =
            "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * Assigned by the constructor; the null checks in the accessors make reads return empty text
     * and writes do nothing while it is null.
     */
    private DataCapture dataCapture = null;

    public DLinkEcCaptureDataType(EMEventBinding eMeventBinding, DataCapture dataCapture) {
        super(eMeventBinding, dataCapture.validateCaptureDataType());
        this.dataCapture = dataCapture;
    }

    @Override
    public String getData() {
        String dataType;
        if (dataCapture == null)
            dataType = ""; //$NON-NLS-1$
        else
            dataType =
                    dataCapture.getCaptureDataType().value();
        return dataType;
    }

    @Override
    public void setDataToModel(String newData) {
        if (dataCapture != null) {
            // The text must be one produced by DataType's value() so that fromValue restores the
            // same enum constant the getter showed.
            DataType newDataType = DataType.fromValue(newData);
            dataCapture.setCaptureDataType(newDataType);
        }
    }
}
