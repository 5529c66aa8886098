package com.ibm.cics.explorer.sdk.ui.wizards;

import com.ibm.cics.eclipse.common.Utilities;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.INewWizard;

/**
 * WizardBase for creating a new example plugin project for a JDBC application
 */
public class NewCICSJDBCExamplePluginProjectWizard extends NewCICSExampleProjectWizard implements INewWizard {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
    "5655-Y04" + //$NON-NLS-1$
    " (c) Copyright IBM Corp. 2014" + //$NON-NLS-1$
    " All Rights Reserved." + //$NON-NLS-1$
    " US Government Users Restricted Rights" + //$NON-NLS-1$
    " - Use, duplication or disclosure restricted by GSA ADP Schedule" + //$NON-NLS-1$
    " Contract with IBM Corp."; //$NON-NLS-1$

    @Override
    public String getWindowTitle() {
        // The title text comes from a message key named for the Web wizard, shared with this JDBC
        // wizard.
        return Messages.NewCICSJDBCWebExamplePluginProjectWizard_Web_Example_Wizard_Title;
    }

    /* (non-Javadoc)
     * @see com.ibm.cics.explorer.sdk.ui.wizards.NewCICSExampleProjectWizard#performFinish()
     */
    @Override
    public boolean performFinish() {

        // The project is created by the parent wizard first, so the builder can be attached to it;
        // its result is returned even if adding the builder fails.
        boolean result = super.performFinish();
        if (!result) {
            return result;
        }

        // Add suitable builder to project
        try {
            Utilities.addBuilderToProject(project, "com.ibm.cics.explorer.sdk.CICSJavaOSGiBuilder"); //$NON-NLS-1$
        } catch(CoreException e) {
            // A failure to add the builder is only reported and does not change the value
            // returned, so finishing still closes the wizard.
            error("performFinish", e); //$NON-NLS-1$
        }

        return result;
    }


}
