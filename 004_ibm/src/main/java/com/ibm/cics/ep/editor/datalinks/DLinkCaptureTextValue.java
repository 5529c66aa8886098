/*
 * Binds a text field to the filter value of one keyword predicate. getData reads the value,
 * setDataToModel writes edited text back, and the predicate's own filter-value validator goes to
 * the base class. The case-entry mode depends on the predicate's keyword, so some keywords force
 * upper-case entry.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.capture.KeywordPredicate;

public class DLinkCaptureTextValue extends AbstractDataLink implements EMConstants

{

    static final String COPYRIGHT =
        "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private final KeywordPredicate keyWordPredicate;

    public DLinkCaptureTextValue(EMEventBinding eMeventBinding, KeywordPredicate keyWordPredicate) {
        super(eMeventBinding, keyWordPredicate.getFilterValueValidator());
        this.keyWordPredicate = keyWordPredicate;
    }

    @Override
    public String getData() {
        String filterOperator;
        // With no predicate the field shows the empty string.
        if (keyWordPredicate == null) {
            filterOperator = "";
        } else {
            filterOperator = keyWordPredicate.getFilterValue();
        }
        return filterOperator;
    }

    @Override
    public com.ibm.cics.ep.editor.datalinks.AbstractDataLink.CaseEntry getCaseEntry() {
        // The keyword match is exact and case-sensitive. "PROGRAM" or "MESSAGE_ID" returns Upper,
        // while "program" or any other keyword takes the base class's mode.
        if (keyWordPredicate.getKeyword().equals("PROGRAM")
                || keyWordPredicate.getKeyword().equals("MESSAGE_ID")) {
            return CaseEntry.Upper;
        }
        return super.getCaseEntry();
    }

    @Override
    public void setDataToModel(String newData) {
        // Without a predicate the edit is dropped without notice.
        if (keyWordPredicate != null) {
            keyWordPredicate.setFilterValue(newData);
        }
    }

}
