package com.ibm.cics.explorer.sdk.ui.wizards;

import com.ibm.cics.eclipse.common.Utilities;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.INewWizard;

/**
 * WizardBase for creating a new example plugin project for an OSGi security agent
 */
public class NewCICSOSGiSecurityAgentExamplePluginProjectWizard extends NewCICSExampleProjectWizard implements INewWizard {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
    "5655-Y04" + //$NON-NLS-1$
    " (c) Copyright IBM Corp. 2009, 2011" + //$NON-NLS-1$
    " All Rights Reserved." + //$NON-NLS-1$
    " US Government Users Restricted Rights" + //$NON-NLS-1$
    " - Use, duplication or disclosure restricted by GSA ADP Schedule" + //$NON-NLS-1$
    " Contract with IBM Corp."; //$NON-NLS-1$

    @Override
    public String getWindowTitle() {
        // Title text for the security agent example wizard.
        return Messages.NewCICSOSGiSecurityAgentExamplePluginProjectWizard_Web_Example_Wizard_Title;
    }

    /* (non-Javadoc)
     * @see com.ibm.cics.explorer.sdk.ui.wizards.NewCICSExampleProjectWizard#performFinish()
     */
    @Override
    public boolean performFinish() {

        // The parent wizard must create the project before the OSGi builder can be added to it.
        boolean result = super.performFinish();
        if (!result) {
            return result;
        }

        // Add suitable builder to project
        try {
            Utilities.addBuilderToProject(project, "com.ibm.cics.explorer.sdk.CICSJavaOSGiBuilder"); //$NON-NLS-1$
        } catch(CoreException e) {
            // A builder failure is reported but does not stop the wizard from finishing with the
            // parent's result.
            error("performFinish", e); //$NON-NLS-1$
        }

        return result;
    }


}
