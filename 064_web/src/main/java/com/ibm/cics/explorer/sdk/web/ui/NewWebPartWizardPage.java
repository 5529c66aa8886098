/*
 * Wizard page that collects the file for a new web bundle part, built on the generic bundle-part
 * page. It sets the warbundle extension and its own help context, and it refuses completion while
 * an error message is showing.
 */
package com.ibm.cics.explorer.sdk.web.ui;

import com.ibm.cics.bundle.ui.NewCICSBundlePartWizardPage;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

/**
 * Wizard page for creating a new web bundle part
 */
public class NewWebPartWizardPage extends NewCICSBundlePartWizardPage {

	private static final String HELP_CTX_ID = "com.ibm.cics.explorer.sdk.web.NewWebPartWizardPage"; //$NON-NLS-1$

	public NewWebPartWizardPage(String pageName, IStructuredSelection selection) {
		super(pageName, selection);
		// Fixes the extension of the created file to warbundle.
		setFileExtension("warbundle"); //$NON-NLS-1$
		setTitle(Messages.NewWebPartWizardPage_1); 
		setDescription(Messages.NewWebBundleWizardFileCreationPage_File_Creation_Page_Description);
	}

	public void createControl(Composite parent) {
		super.createControl(parent);
		// Attaches the help context to the control created by the superclass, so this must come
		// after super.createControl.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), HELP_CTX_ID);
	} 

	/**
	 * The page is complete only when the inherited checks pass and no error message is set.
	 */
	public boolean isPageComplete() { 
		if (super.isPageComplete() && getErrorMessage() == null) {
			return true;
		}
		return false;
	}
	
	protected String getBundleEntryNameRequiredErrorMessage() {
		// Message shown when the bundle entry name is left empty.
		return Messages.NewWebBundleWizardFileCreationPage_NewWebBundleWizardFileCreationPage_Define_Name_Required; 
	}

}
