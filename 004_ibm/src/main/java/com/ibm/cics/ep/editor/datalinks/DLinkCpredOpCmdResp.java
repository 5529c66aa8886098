/*
 * Links a read-only combo to the comparison operator of the command-response filter in a capture
 * specification's context filter. The base class gets the operator validator rather than the value
 * validator used by the value link. getData reads the raw operator and maps it to its display form
 * through the editor mediator. setDataToModel does the reverse before calling setOperator, so the
 * model only receives raw operators from here.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMCaptureSpecification;
import com.ibm.cics.ep.editor.model.EMEventBinding;

public class DLinkCpredOpCmdResp extends AbstractDataLinkReadOnlyCombo {

    static final String COPYRIGHT =
        "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private final EMCaptureSpecification eMcaptureSpecification;


    public DLinkCpredOpCmdResp(EMEventBinding eMeventBinding,
            EMCaptureSpecification eMcaptureSpecification) {
        super(eMeventBinding, eMcaptureSpecification
                .getCaptureSpecification()
                 .getContextFilter()
                 .getCommandResp()
                 .getFilterOperatorValidator());
        this.eMcaptureSpecification = eMcaptureSpecification;
    }

    // Populate the widget from the model.
    @Override
    public String getData() {

        // "Off" is returned unconverted when there is no specification, so the combo then shows
        // that literal text.
        String data = "Off";

        if (eMcaptureSpecification != null) {
            data =
                   eMcaptureSpecification.getCaptureSpecification()
                                         .getContextFilter()
                                         .getCommandResp()
                                         .getOperator()
                                         .getValue();

            // The conversion sits inside the guard, so only a value read from the model is mapped.
            data = eMeventBinding.getEditorMediator().rawValueToFriendlyString(data);
        }

        return data;

    }

    // Save the widget to the model
    @Override
    public void setDataToModel(String newData) {
        if (eMcaptureSpecification != null) {

            // The chosen display text is mapped back to its raw form first. Handing newData
            // straight to setOperator would store display text in the model.
            String filterOp =
                eMeventBinding.getEditorMediator().friendlyStringToRawValue(
                    newData);
            eMcaptureSpecification.getCaptureSpecification().getContextFilter().getCommandResp()
                    .setOperator(filterOp);

        }

    }

}
