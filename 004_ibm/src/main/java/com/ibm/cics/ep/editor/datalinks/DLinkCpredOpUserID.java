/*
 * Links a read-only combo to the comparison operator of the user-id filter in a capture
 * specification's context filter. The constructor gives the base class that filter's operator
 * validator. getData reads the raw operator value and maps it to display text through the editor
 * mediator. setDataToModel maps the selected text back to raw form and stores it with setOperator,
 * so the model always receives raw operators from this link.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMCaptureSpecification;
import com.ibm.cics.ep.editor.model.EMEventBinding;

public class DLinkCpredOpUserID extends AbstractDataLinkReadOnlyCombo {

    static final String COPYRIGHT =
        "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private final EMCaptureSpecification eMcaptureSpecification;


    public DLinkCpredOpUserID(EMEventBinding eMeventBinding,
            EMCaptureSpecification eMcaptureSpecification) {
        super(eMeventBinding, eMcaptureSpecification
                .getCaptureSpecification()
                 .getContextFilter()
                 .getUserId()
                 .getFilterOperatorValidator());
        this.eMcaptureSpecification = eMcaptureSpecification;
    }

    // Populate the widget from the model.
    @Override
    public String getData() {

        // With no specification this literal is returned without going through the mediator.
        String data = "Off";

        if (eMcaptureSpecification != null) {

            data =
                   eMcaptureSpecification.getCaptureSpecification()
                                         .getContextFilter()
                                         .getUserId()
                                         .getOperator()
                                         .getValue();

            // Conversion lives inside the guard, so only values read from the model are mapped.
            data = eMeventBinding.getEditorMediator().rawValueToFriendlyString(data);

        }

        return data;

    }

    // Save the widget to the model
    @Override
    public void setDataToModel(String newData) {
        if (eMcaptureSpecification != null) {

            // Turning the selection back into its raw value first keeps display text out of the
            // model.
            String filterOp =
                eMeventBinding.getEditorMediator().friendlyStringToRawValue(
                    newData);
            eMcaptureSpecification.getCaptureSpecification().getContextFilter().getUserId()
                    .setOperator(filterOp);

        }

    }

}
