/*
 * Provides the wizard page for a new EAR bundle part by reusing the generic CICS bundle part page.
 * It fixes the file extension to earbundle, sets the page text, attaches a help context once the
 * control exists, and supplies its own message when the bundle entry name is missing.
 */
package com.ibm.cics.explorer.sdk.web.ui;

import com.ibm.cics.bundle.ui.NewCICSBundlePartWizardPage;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

public class NewEARBundlePartWizardPage extends NewCICSBundlePartWizardPage {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " +  //$NON-NLS-1$
	"5655-Y04 (c) Copyright IBM Corp. 2015 " +  //$NON-NLS-1$
	"All Rights Reserved. US Government Users Restricted Rights - Use, " +  //$NON-NLS-1$
	"duplication or disclosure restricted by GSA ADP Schedule Contract " +  //$NON-NLS-1$
	"with IBM Corp."; //$NON-NLS-1$ 

	private static final String HELP_CTX_ID = "com.ibm.cics.explorer.sdk.web.NewEARBundlePartWizardPage"; //$NON-NLS-1$


	public NewEARBundlePartWizardPage(String pageName, IStructuredSelection selection) {
		super(pageName, selection);
		setFileExtension("earbundle"); //$NON-NLS-1$
		setTitle(Messages.NewEARBundlePartWizardPage_wizardPageTitle);
		setDescription(Messages.NewEARBundlePartWizardPage_wizardPageDescription);
	}
	
	public void createControl(Composite parent) {
		super.createControl(parent);
		// This must follow super.createControl, because getControl() has no control to return
		// until the parent class has built it.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), HELP_CTX_ID);
	}
	
	public boolean isPageComplete() {
		// The page is complete only when the base check passes and no error message is shown, so
		// any displayed error blocks finishing.
		if (super.isPageComplete() && getErrorMessage() == null) {
			return true;
		}
		return false;
	}
	
	protected String getBundleEntryNameRequiredErrorMessage() {
		return Messages.NewEARBundlePartWizardPage_bundleEntryNameError;
	}
}
