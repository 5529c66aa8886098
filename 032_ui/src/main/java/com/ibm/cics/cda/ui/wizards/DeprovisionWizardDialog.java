/*
 * Shows a deprovision wizard in a dialog, passing the shell and wizard straight to DAWizardDialog
 * and adding no behavior of its own.
 */
package com.ibm.cics.cda.ui.wizards;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.widgets.Shell;

public class DeprovisionWizardDialog extends DAWizardDialog {

    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y29 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    public DeprovisionWizardDialog(Shell parentShell, IWizard newWizard) {
        super(parentShell, newWizard);
    }

}
