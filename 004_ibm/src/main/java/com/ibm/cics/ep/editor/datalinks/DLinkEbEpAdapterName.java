/*
 * Links the event adapter name recorded on the model event binding to a text field. The string is
 * stored and returned as it is, and its validation result is obtained from validateEpAdapterName()
 * when the link is built.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;

/**
 * Name associated with the EP Adapter
 * 
 * Bound by EMEventBinding to Event Binding Adapter Name
 */
public class DLinkEbEpAdapterName extends AbstractDataLink {

    final static String COPYRIGHT =
            "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    public DLinkEbEpAdapterName(EMEventBinding eMeventBinding) {
        super(eMeventBinding, eMeventBinding.getModelEventBinding().validateEpAdapterName());
    }

    @Override
    public String getData() {
        // Reads the name held on the binding model itself, not on any dispatcher adapter object.
        return eMeventBinding.getModelEventBinding().getEventAdapterName();
    }

    @Override
    public void setDataToModel(String newData) {
        eMeventBinding.getModelEventBinding().setEventAdapterName(newData);
    }
}
