/*
 * Binds a plain text field to the current-program value of a capture specification's context
 * filter. getData reads the value and setDataToModel writes edits back unchanged. The base class
 * receives the current-program filter-value validator, and the field asks for upper-case entry.
 * Unlike the command-response link, no raw-to-friendly conversion is applied, so the text shown is
 * exactly the stored value.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMCaptureSpecification;
import com.ibm.cics.ep.editor.model.EMEventBinding;

public class DLinkCpredCurrProgram extends AbstractDataLink {

    static final String COPYRIGHT =
        "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private final EMCaptureSpecification eMcaptureSpecification;

    public DLinkCpredCurrProgram(EMEventBinding eMeventBinding,
            EMCaptureSpecification eMcaptureSpecification) {
        super(eMeventBinding, eMcaptureSpecification
                .getCaptureSpecification()
                 .getContextFilter()
                 .getCurrentProgram()
                 .getFilterValueValidator());
        this.eMcaptureSpecification = eMcaptureSpecification;
    }

    @Override
    public CaseEntry getCaseEntry() {
        return CaseEntry.Upper;
    }

    @Override
    public String getData() {
        String data = "";

        // Without a specification the field shows the empty string.
        if (eMcaptureSpecification != null) {
            data =
                   eMcaptureSpecification.getCaptureSpecification()
                                         .getContextFilter()
                                         .getCurrentProgram()
                                         .getValue();
        }

        return data;
    }

    @Override
    public void setDataToModel(String newData) {
        // With no specification the edited text is not stored anywhere.
        if (eMcaptureSpecification != null) {
            eMcaptureSpecification.getCaptureSpecification().getContextFilter().getCurrentProgram()
                    .setValue(newData);
        }

    }

}
