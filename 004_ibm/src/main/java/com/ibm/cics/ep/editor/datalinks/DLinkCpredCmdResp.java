/*
 * Links a read-only combo to the command-response value of a capture specification's context
 * filter. The model keeps a raw value while the combo shows a friendly string. getData therefore
 * converts raw to friendly, and setDataToModel converts friendly back to raw, both through the
 * binding's editor mediator. The constructor gives the base class the command-response
 * filter-value validator.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMCaptureSpecification;
import com.ibm.cics.ep.editor.model.EMEventBinding;

public class DLinkCpredCmdResp extends AbstractDataLinkReadOnlyCombo {

    static final String COPYRIGHT =
        "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private final EMCaptureSpecification eMcaptureSpecification;


    public DLinkCpredCmdResp(EMEventBinding eMeventBinding,
            EMCaptureSpecification eMcaptureSpecification) {
        super(eMeventBinding, eMcaptureSpecification
                .getCaptureSpecification()
                 .getContextFilter()
                 .getCommandResp()
                 .getFilterValueValidator());
        this.eMcaptureSpecification = eMcaptureSpecification;
    }

    @Override
    public String getData() {

        String data = "";

        // If the guard fails, the empty string is still passed through the mediator's conversion
        // below.
        if (eMcaptureSpecification != null) {
            data =
                   eMcaptureSpecification.getCaptureSpecification()
                                         .getContextFilter()
                                         .getCommandResp()
                                         .getValue();
        }

        return eMeventBinding.getEditorMediator().rawValueToFriendlyString(data);

    }

    @Override
    public void setDataToModel(String newData) {
        if (eMcaptureSpecification != null) {

            // Converting before storing keeps the model in raw form. Passing newData straight to
            // setValue would store the display text instead.
            String rawdata =
                eMeventBinding.getEditorMediator().friendlyStringToRawValue(
                    newData);
            eMcaptureSpecification.getCaptureSpecification().getContextFilter().getCommandResp()
                    .setValue(rawdata);

        }

    }

}
