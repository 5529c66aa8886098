/*
 * Binds the system id on the transaction event adapter to an editable field that is entered in
 * upper case and checked against a fixed character set. Reads and writes reach the adapter through
 * the binding's dispatcher each time.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.EMConstants;

/**
 * System Id of the CICS task scope
 * 
 * Bound by EMEventBinding across transaction adapters
 */
public class DLinkDpSystemId extends AbstractDataLink implements EMConstants {

    final static String COPYRIGHT =
            "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    public DLinkDpSystemId(EMEventBinding eMeventBinding) {
        super(eMeventBinding, eMeventBinding.getEMDispatcher().getEMTransactionAdapter().getCicsTransactionEventAdapter()
                .validateSysId());
    }

    @Override
    public CaseEntry getCaseEntry() {
        // Requests upper-case entry, in line with isTextValid rejecting lower-case letters.
        return CaseEntry.Upper;
    }

    @Override
    public String getData() {
        return eMeventBinding.getEMDispatcher().getEMTransactionAdapter().getCicsTransactionEventAdapter().getSysid();
    }

    public boolean isTextValid(String text) {
        // Accepts only upper-case letters, digits and $, @ and #; with the * quantifier the empty
        // string also passes, so "AB1$" and "" are valid while "ab1" or "A-1" are not. A null text
        // throws.
        return text.matches("[A-Z0-9$@#]*"); //$NON-NLS-1$
    }

    @Override
    public void setDataToModel(String newData) {
        eMeventBinding.getEMDispatcher().getEMTransactionAdapter().getCicsTransactionEventAdapter().setSysid(newData);
    }
}
