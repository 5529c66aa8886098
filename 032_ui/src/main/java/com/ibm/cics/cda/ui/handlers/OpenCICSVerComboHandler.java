/*
 * Asks the user to pick a CICS version in a combo dialog and returns the chosen value as the
 * command result. execute reads a target version label from the command parameter and keeps only
 * the options that come before it in CICS_OPTIONS. It offers that subset with its last entry
 * preselected. The nested updateTargets class supplies a fixed map from labels to version numbers
 * for command parameter values. The listener and dispose methods do nothing, and the handler
 * always reports itself enabled and handled.
 */
package com.ibm.cics.cda.ui.handlers;

import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.dialogs.CICSVersionCombo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.commands.IParameterValues;

public class OpenCICSVerComboHandler implements IHandler {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    class updateTargets implements IParameterValues {
        /**
         * Keys are the localized version labels and values are dotted numbers, for example the
         * v5r1 label maps to "5.1". The 3.x labels have no entry.
         */
        Map<String, String> parameters = new HashMap<String, String>();

        public updateTargets() {
            this.parameters.put(DAUIMessages.DACheatSheet_CICSVer_v4r1, "4.1");
            this.parameters.put(DAUIMessages.DACheatSheet_CICSVer_v4r2, "4.2");
            this.parameters.put(DAUIMessages.DACheatSheet_CICSVer_v5r1, "5.1");
            this.parameters.put(DAUIMessages.DACheatSheet_CICSVer_v5r2, "5.2");
            this.parameters.put(DAUIMessages.DACheatSheet_CICSVer_v5r3, "5.3");
        }

        public Map<String, String> getParameterValues() {
            return this.parameters;
        }
    }

    /**
     * Ordered from oldest to newest. execute relies on this order, because the offered list is
     * every entry before the target.
     */
    private static final String[] CICS_OPTIONS = new String[] {
        DAUIMessages.DACheatSheet_CICSVer_v3r1, 
        DAUIMessages.DACheatSheet_CICSVer_v3r2,
        DAUIMessages.DACheatSheet_CICSVer_v4r1,
        DAUIMessages.DACheatSheet_CICSVer_v4r2,
        DAUIMessages.DACheatSheet_CICSVer_v5r1,
        DAUIMessages.DACheatSheet_CICSVer_v5r2,
        DAUIMessages.DACheatSheet_CICSVer_v5r3
    };

    @Override
    public void addHandlerListener(IHandlerListener handlerListener) {
    }

    @Override
    public void dispose() {
    }

    @Override
    public String execute(ExecutionEvent event) throws ExecutionException {
        // The value is compared by equality with the labels in CICS_OPTIONS, so it only matches
        // when it is one of those localized strings.
        String targetVersion = event.getParameter("com.ibm.cics.cda.ui.commandParameter_CICSVer");
        List<String> versionList = new ArrayList<String>();
        
        // Example: a target of the v5r1 label adds v3r1, v3r2, v4r1 and v4r2, then stops. A value
        // that matches no label adds all seven entries.
        for (int i=0; i<CICS_OPTIONS.length; i++) {
            if (CICS_OPTIONS[i].equals(targetVersion)) {
                break;
            }
            // When the target is the v5r3 label, v3r1 is left out, so the list runs from v3r2 to
            // v5r2.
            if (!(DAUIMessages.DACheatSheet_CICSVer_v5r3.equals(targetVersion) && DAUIMessages.DACheatSheet_CICSVer_v3r1.equals(CICS_OPTIONS[i]))) {
                versionList.add(CICS_OPTIONS[i]);
            }
        }
        String[] cics_opt_subset = versionList.toArray(new String[0]);
        // The default is the last entry collected, the newest version before the target, e.g. v4r2
        // for a v5r1 target.
        CICSVersionCombo dialog = new CICSVersionCombo(null, DAUIMessages.DACheatSheet_Title, DAUIMessages.DACheatSheet_Message, cics_opt_subset, cics_opt_subset[versionList.size()-1]);
        dialog.create();
        dialog.open();
        // The value read from the dialog becomes the command's result.
        return dialog.getValue();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isHandled() {
        return true;
    }

    @Override
    public void removeHandlerListener(IHandlerListener handlerListener) {
    }

}
