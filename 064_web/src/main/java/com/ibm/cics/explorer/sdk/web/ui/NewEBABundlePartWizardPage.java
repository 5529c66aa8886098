/*
 * Wizard page that collects the file for a new EBA bundle part, built on the generic bundle-part
 * page. It fixes the file extension, attaches its own help context and warns when the Aries
 * tooling bundle is not installed.
 */
package com.ibm.cics.explorer.sdk.web.ui;

import com.ibm.cics.bundle.ui.NewCICSBundlePartWizardPage;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

/**
 * Wizard page for creating a new bundle part
 */
public class NewEBABundlePartWizardPage extends NewCICSBundlePartWizardPage {
	
	private static final String HELP_CTX_ID = "com.ibm.cics.explorer.sdk.web.NewEBABundlePartWizardPage"; //$NON-NLS-1$
	
	public NewEBABundlePartWizardPage(String pageName,
			IStructuredSelection selection) {
		super(pageName, selection);
		// Fixes the extension of the created file to ebabundle.
		setFileExtension("ebabundle"); //$NON-NLS-1$
		setTitle(Messages.NewEBABundlePartWizardPage_1); 
		setDescription(Messages.NewEBABundlePartWizardPage_2);
	}

	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), HELP_CTX_ID);
		// Platform.getBundle returns null when the bundle is not installed. The page then shows a
		// warning, not an error, so it can still be completed.
		if (Platform.getBundle("com.ibm.etools.aries.core") == null) { //$NON-NLS-1$
			setMessage(Messages.NewEBABundlePartWizardPage_4, IMessageProvider.WARNING);
		}	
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
	
	/**
	 * Message shown when the bundle entry name is left empty.
	 */
	protected String getBundleEntryNameRequiredErrorMessage() {
		return Messages.NewEBABundlePartWizardPage_3;
	}

}
