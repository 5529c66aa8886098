/*
 * Defines the wizard page where the user names the new bundle file, which gets the extension
 * "osgibundle". The constructor sets the extension and page texts, and createControl adds a help
 * id to the superclass controls. The page counts as complete only when no error message is
 * showing. The two protected methods supply the message for a missing name and a check that
 * rejects names which fail Utilities.validateHFSFile or contain a space.
 */
package com.ibm.cics.explorer.sdk.ui.wizards;

import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.bundle.ui.WizardNewBundleContentFileCreationPage;
import com.ibm.cics.common.util.Utilities;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

public class NewOSGIBundleWizardFileCreationPage extends WizardNewBundleContentFileCreationPage {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	public NewOSGIBundleWizardFileCreationPage(String pageName, IStructuredSelection selection) {
		super(pageName, selection);
		// The extension is given without a dot, and the project page appends the same "osgibundle"
		// when it derives a default name.
		setFileExtension("osgibundle");
		setTitle(Messages.NewOSGIBundleWizard_File_Creation_Page_Title);
		setDescription(Messages.NewOSGIBundleWizardFileCreationPage_NewOSGIBundlwWizard_File_Creation_Page_Description);
	}

	/**
	 * Create the page controls and assign the page its help id
	 */
	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
        PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(),"com.ibm.cics.explorer.sdk.NewOSGIDirectiveWizardPage");
	}

	@Override
	public boolean isPageComplete() {
		// An error message set on this page blocks completion even when the superclass would
		// accept the page, because the wizard container asks isPageComplete when it updates its
		// buttons.
		if (super.isPageComplete() && getErrorMessage() == null) {
			return true;
		} else {
			return false;
		}
	}

	protected String getBundleEntryNameRequiredErrorMessage() {
		return Messages.NewOSGIBundleWizardFileCreationPage_NewOSGIBundleWizardFileCreationPage_Define_Name_Required;
	}

	/**
	 * Returns null when the name is acceptable, and otherwise the message to show. A name that
	 * fails Utilities.validateHFSFile yields that exception's localized message. A name that
	 * passes but holds a space, such as "my bundle", yields the embedded-spaces message with the
	 * name bound into it.
	 */
	protected String specificBundleEntryTypeValidation(String aFileName) {
		try {
			Utilities.validateHFSFile(aFileName);
			if (aFileName.indexOf(' ')==-1) {
				return null;
			} else {
				return NLS.bind(BundleUIMessages.BundleProjectBuilder_error_embeddedspaces, aFileName);
			}
		} catch (IllegalArgumentException e) {
			return e.getLocalizedMessage();
		}
	}
	@Override
	public boolean validatePage() {
		return super.validatePage();
	}
}
