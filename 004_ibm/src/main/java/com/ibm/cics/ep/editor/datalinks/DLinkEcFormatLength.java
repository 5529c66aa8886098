/*
 * Presents a data capture's integer format length as text and parses edited text back into an int
 * before storing it on the capture passed at construction.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.eventbinding.capture.DataCapture;

/**
 * Format Length
 * 
 * Bound by EMEventBinding to Data Capture Format Length
 */
public class DLinkEcFormatLength extends AbstractDataLink {

    final static String COPYRIGHT =
            "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    private DataCapture dataCapture = null;

    public DLinkEcFormatLength(EMEventBinding eMeventBinding, DataCapture dataCapture) {
        super(eMeventBinding, dataCapture.validateFormatLength());
        this.dataCapture = dataCapture;
    }

    @Override
    public String getData() {
        int length = dataCapture.getFormatlength();
        // A length of 8, for example, is shown as "8".
        return Integer.toString(length);
    }

    @Override
    public void setDataToModel(String newData) {
        int newInteger = 0;

        try {
            // parseInt rejects empty, null, spaced or out-of-range text such as "abc", " 8" or
            // "99999999999"; each of these ends in the catch, so the capture's format length
            // becomes 0, while "+8" parses to 8.
            newInteger = Integer.parseInt(newData);
        } catch (NumberFormatException e) {
            // Non-numeric input is stored as 0
            newInteger = 0;
        }
        dataCapture.setFormatlength(newInteger);
    }
}
