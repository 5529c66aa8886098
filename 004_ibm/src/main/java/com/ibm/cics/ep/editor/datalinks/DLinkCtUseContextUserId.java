package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;

/**
 * Binds a boolean widget to the adapter's use-context-userid flag. The flag is carried as text:
 * getData renders it with Boolean.toString, and setDataToModel parses the text back. The adapter's
 * own check for this flag is used as the base class's validator.
 */
public class DLinkCtUseContextUserId extends AbstractDataLinkBoolean {

    static final String COPYRIGHT =
        "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";


    public DLinkCtUseContextUserId(EMEventBinding eMeventBinding) {
        super(eMeventBinding, eMeventBinding
                .getEMDispatcher()
                 .getEMTransactionAdapter()
                 .getCicsTransactionEventAdapter()
                 .validateUseContextUserId());
    }

    @Override
    public String getData() {
        boolean b =
                    eMeventBinding.getEMDispatcher()
                                  .getEMTransactionAdapter()
                                  .getCicsTransactionEventAdapter()
                                  .isUseContextUserid();
        // The flag always becomes "true" or "false".
        return Boolean.toString(b);
    }

    @Override
    public void setDataToModel(String newData) {
        // parseBoolean gives true only for "true" in any letter case. For example, "TRUE" gives
        // true, while "yes", "" or null give false.
        boolean b = Boolean.parseBoolean(newData);
        eMeventBinding.getEMDispatcher().getEMTransactionAdapter().getCicsTransactionEventAdapter()
                .setUseContextUserid(b);
    }

}
