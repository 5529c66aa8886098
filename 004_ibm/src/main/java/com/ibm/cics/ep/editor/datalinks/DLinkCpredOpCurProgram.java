/*
 * Links a read-only combo to the comparison operator of the current-program filter in a capture
 * specification's context filter. The operator validator for that filter goes to the base class.
 * getData reads the raw operator and maps it to display text through the editor mediator.
 * setDataToModel maps the chosen text back to raw form before setOperator, so the model and the
 * combo each keep their own representation.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMCaptureSpecification;
import com.ibm.cics.ep.editor.model.EMEventBinding;

public class DLinkCpredOpCurProgram extends AbstractDataLinkReadOnlyCombo {

    static final String COPYRIGHT =
        "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private final EMCaptureSpecification eMcaptureSpecification;

    public DLinkCpredOpCurProgram(EMEventBinding eMeventBinding,
            EMCaptureSpecification eMcaptureSpecification) {

        super(eMeventBinding, eMcaptureSpecification
                .getCaptureSpecification()
                 .getContextFilter()
                 .getCurrentProgram()
                 .getFilterOperatorValidator());
        this.eMcaptureSpecification = eMcaptureSpecification;

    }

    // Populate the widget from the model.
    @Override
    public String getData() {

        // This is the starting value, replaced only when a specification is present.
        String data = "Off";

        if (eMcaptureSpecification != null) {
            data =
                   eMcaptureSpecification.getCaptureSpecification()
                                         .getContextFilter()
                                         .getCurrentProgram()
                                         .getOperator()
                                         .getValue();
        }

        // This conversion sits outside the guard, so the "Off" default is also passed through
        // rawValueToFriendlyString. The other operator links instead return "Off" as it stands.
        data = eMeventBinding.getEditorMediator().rawValueToFriendlyString(data);

        return data;

    }

    // Save the widget to the model
    @Override
    public void setDataToModel(String newData) {
        if (eMcaptureSpecification != null) {

            // Reverse mapping keeps the stored operator in raw form. Skipping it would put the
            // combo's display text into the model.
            String filterOp =
                eMeventBinding.getEditorMediator().friendlyStringToRawValue(
                    newData);
            eMcaptureSpecification.getCaptureSpecification().getContextFilter().getCurrentProgram()
                    .setOperator(filterOp);

        }

    }

}
