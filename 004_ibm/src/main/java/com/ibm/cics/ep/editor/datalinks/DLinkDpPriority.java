/*
 * Connects the dispatcher policy's priority to a read-only combo, translating between the raw
 * value stored in the model and a display string. The editor mediator owns the translation both
 * ways, so getData and setDataToModel must use its matching pair of calls for a value to
 * round-trip unchanged.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;

/**
 * Dispatch Policy Priority
 * 
 * Bound by EMEventBinding to Dispatch Policy Priority
 */
public class DLinkDpPriority extends AbstractDataLinkReadOnlyCombo {

    final static String COPYRIGHT =
            "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    public DLinkDpPriority(EMEventBinding eMeventBinding) {
        super(eMeventBinding, eMeventBinding.getModelEventBinding().getEventDispatcherSpecification().getDispatcherPolicy()
                .validateDispatchPriority());
    }

    @Override
    public String getData() {
        String rawData =
                eMeventBinding.getModelEventBinding().getEventDispatcherSpecification().getDispatcherPolicy()
                        .getDispatchPriority();
        // The raw model value is not shown directly; the mediator maps it to the text the combo
        // lists.
        return eMeventBinding.getEditorMediator().rawValueToFriendlyString(rawData);
    }

    @Override
    public void setDataToModel(String newData) {
        // Reverses the mapping so the model receives the raw form, not the label picked in the
        // combo.
        String rawData = eMeventBinding.getEditorMediator().friendlyStringToRawValue(newData);
        eMeventBinding.getModelEventBinding().getEventDispatcherSpecification().getDispatcherPolicy()
                .setDispatchPriority(rawData);
    }
}
