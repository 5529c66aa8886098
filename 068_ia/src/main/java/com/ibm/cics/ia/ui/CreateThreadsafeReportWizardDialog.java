/*
 * Wizard dialog that lets the presenter decide page turns. Next and Back clicks go to the
 * presenter, and the presenter moves the wizard on by calling nextButtonPressed or
 * backButtonPressed.
 */
package com.ibm.cics.ia.ui;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * This is the dialog to display the Threadsafe report creation wizard.
 * 
 */
class CreateThreadsafeReportWizardDialog extends WizardDialog {
	
	public CreateThreadsafeReportWizardDialog(Shell parentShell, IWizard newWizard) {
		super(parentShell, newWizard);
	}
	
	public void nextButtonPressed(){
		// Calls the inherited handler directly and skips the override below, so the page actually
		// turns instead of going back to the presenter again.
		super.buttonPressed(IDialogConstants.NEXT_ID);
	}
	
	public void backButtonPressed(){
		super.buttonPressed(IDialogConstants.BACK_ID);
	}

	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.NEXT_ID){
			// The wizard must implement CreateThreadsafeReportView for this cast to succeed.
			CreateThreadsafeReportPresenter presenter = ((CreateThreadsafeReportView)this.getWizard()).getPresenter();
			presenter.onNextPressed();
		}
		else if (buttonId == IDialogConstants.BACK_ID){
			CreateThreadsafeReportPresenter presenter = ((CreateThreadsafeReportView)this.getWizard()).getPresenter();
			presenter.onBackPressed();
		}
		else
			super.buttonPressed(buttonId);
	}	
}
