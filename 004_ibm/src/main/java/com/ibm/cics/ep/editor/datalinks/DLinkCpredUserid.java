/*
 * Binds a plain text field to the user-id value of a capture specification's context filter. The
 * constructor passes that filter's value validator to the base class. getData reads the stored
 * value, and setDataToModel writes the edited text back unchanged. The field also requests
 * upper-case entry, so the user-id is treated like the program name rather than like the
 * transaction id.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMCaptureSpecification;
import com.ibm.cics.ep.editor.model.EMEventBinding;

public class DLinkCpredUserid extends AbstractDataLink {

    static final String COPYRIGHT =
        "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private final EMCaptureSpecification eMcaptureSpecification;


    public DLinkCpredUserid(EMEventBinding eMeventBinding,
            EMCaptureSpecification eMcaptureSpecification) {
        super(eMeventBinding, eMcaptureSpecification
                .getCaptureSpecification()
                 .getContextFilter()
                 .getUserId()
                 .getFilterValueValidator());
        this.eMcaptureSpecification = eMcaptureSpecification;
    }

    @Override
    public CaseEntry getCaseEntry() {
        return CaseEntry.Upper;
    }

    // Populate the widget from the model.
    @Override
    public String getData() {
        // The field shows "" when there is no specification.
        String data = "";

        if (eMcaptureSpecification != null) {

            data =
                   eMcaptureSpecification.getCaptureSpecification()
                                         .getContextFilter()
                                         .getUserId()
                                         .getValue();
        }
        return data;
    }

    // Save the widget to the model
    @Override
    public void setDataToModel(String newData) {
        // With no specification the edit is discarded.
        if (eMcaptureSpecification != null) {

            eMcaptureSpecification.getCaptureSpecification().getContextFilter().getUserId()
                    .setValue(newData);

        }

    }

}
