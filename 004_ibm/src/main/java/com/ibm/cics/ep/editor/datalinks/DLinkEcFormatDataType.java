/*
 * Links a data capture's format data type to a text data link, converting the FormatDataType enum
 * to a string for display and back to the enum for storage on the capture held since construction.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.eventbinding.FormatDataType;
import com.ibm.cics.ep.model.eventbinding.capture.DataCapture;

/**
 * Format Data Type associated with the Data Capture
 * 
 * Bound by EMEventBinding to Data Capture Format Data Type
 */
public class DLinkEcFormatDataType extends AbstractDataLink {

    final static String COPYRIGHT =
            "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    private DataCapture dataCapture = null;

    public DLinkEcFormatDataType(EMEventBinding eMeventBinding, DataCapture dataCapture) {
        super(eMeventBinding, dataCapture.validateFormatDataType());
        this.dataCapture = dataCapture;
    }

    @Override
    public String getData() {
        // The getter uses toString() while the setter parses with fromValue, so the two must
        // produce and accept the same text for a value to round-trip.
        return dataCapture.getFormatdataType().toString();
    }

    @Override
    public void setDataToModel(String newData) {
        // The edited text is turned into a FormatDataType before it reaches the capture, so the
        // model only ever holds the enum, never the raw string.
        FormatDataType newFormatDataType = FormatDataType.fromValue(newData);
        dataCapture.setFormatdataType(newFormatDataType);
    }
}
