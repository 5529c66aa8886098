/*
 * WizardDialog that can make its Finish button the shell's default button, so pressing Enter
 * finishes the wizard, or can clear it again.
 */
package com.ibm.cics.cda.ui.editors;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;

public class DAWizardDialog extends WizardDialog {


	public DAWizardDialog(Shell parentShell, IWizard newWizard) {
		super(parentShell, newWizard);
		
	}
	
	/**
	 * Call only once the dialog's shell and buttons exist, because getShell and getButton are used
	 * here.
	 */
	public void setAllowFinishAsDefault(boolean allowFinishAsDefault) {
		if (allowFinishAsDefault) {
			getShell().setDefaultButton(getButton(
					IDialogConstants.FINISH_ID));
		} else {
			getShell().setDefaultButton(null);
		}
	}

}
