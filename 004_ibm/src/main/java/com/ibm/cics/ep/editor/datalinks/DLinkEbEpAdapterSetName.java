/*
 * Links the event adapter set name recorded on the model event binding to a text field. The string
 * passes through unchanged both ways, and its validation result is taken from
 * validateEpAdapterSetName() when the link is constructed.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;

/**
 * Name associated with the EP Adapter Set
 * 
 * Bound by EMEventBinding to Event Binding Adapter Set Name
 */
public class DLinkEbEpAdapterSetName extends AbstractDataLink {

    final static String COPYRIGHT =
            "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    public DLinkEbEpAdapterSetName(EMEventBinding eMeventBinding) {
        super(eMeventBinding, eMeventBinding.getModelEventBinding().validateEpAdapterSetName());
    }

    @Override
    public String getData() {
        // Read from the binding model on each call, so edits made elsewhere to the model show up
        // here.
        return eMeventBinding.getModelEventBinding().getEventAdapterSetName();
    }

    @Override
    public void setDataToModel(String newData) {
        eMeventBinding.getModelEventBinding().setEventAdapterSetName(newData);
    }
}
