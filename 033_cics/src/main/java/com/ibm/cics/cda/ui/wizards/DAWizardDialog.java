package com.ibm.cics.cda.ui.wizards;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Contains wizard methods common to the DA wizards
 * 
 */
public class DAWizardDialog extends WizardDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright " + //$NON-NLS-1$
			"IBM Corp. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public DAWizardDialog(Shell parentShell, IWizard newWizard) {
		super(parentShell, newWizard);
	}
	
	/**
	 * Makes the Finish button the default button, or clears the default button.
	 */
	public void setAllowFinishAsDefault(boolean allowFinishAsDefault) {
		if (allowFinishAsDefault) {
			// Pressing Enter in the wizard then triggers Finish.
			getShell().setDefaultButton(getButton(IDialogConstants.FINISH_ID));
		} else {
			// With no default button set, pressing Enter does not press any button.
			getShell().setDefaultButton(null);
		}
	}
	
}
