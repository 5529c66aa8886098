/*
 * Binds the container name of a single data capture to an editable text field, passing the string
 * through unchanged. The capture is held from construction onward, and both accessors call it
 * directly with no null check.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.eventbinding.capture.DataCapture;

/**
 * Container name associated with the Data Capture
 * 
 * Bound by EMEventBinding to Data Capture Container
 */
public class DLinkEcContainer extends AbstractDataLink {

    final static String COPYRIGHT =
            "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    private DataCapture dataCapture = null;

    public DLinkEcContainer(EMEventBinding eMeventBinding, DataCapture dataCapture) {
        // The superclass gets the capture's container validation result before the field is set.
        super(eMeventBinding, dataCapture.validateContainer());
        this.dataCapture = dataCapture;
    }

    @Override
    public String getData() {
        return dataCapture.getContainer();
    }

    @Override
    public void setDataToModel(String newData) {
        dataCapture.setContainer(newData);
    }
}
