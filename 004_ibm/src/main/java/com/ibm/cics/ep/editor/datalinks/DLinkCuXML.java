/*
 * Links the custom adapter's configuration text to the event binding as one editable string value.
 * The getter and setter each navigate from the binding's dispatcher to its custom adapter on every
 * call, and pass the text through unchanged.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;

/**
 * Custom adapter configuration XML data
 * 
 * Bound by EMEventBinding across Custom adapters
 */
public class DLinkCuXML extends AbstractDataLink {

    final static String COPYRIGHT =
            "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * validateCustomAdapter() is called once, when the link is built, and its result goes to the
     * superclass with the binding.
     */
    public DLinkCuXML(EMEventBinding eMeventBinding) {
        super(eMeventBinding, eMeventBinding.getEMDispatcher().getEMCustomAdapter().getCustomAdapter()
                .validateCustomAdapter());
    }

    @Override
    public String getData() {
        return eMeventBinding.getEMDispatcher().getEMCustomAdapter().getCustomAdapter().getCustomAdapterConfig();
    }

    @Override
    public void setDataToModel(String newData) {
        eMeventBinding.getEMDispatcher().getEMCustomAdapter().getCustomAdapter().setCustomAdapterConfig(newData);
    }
}
