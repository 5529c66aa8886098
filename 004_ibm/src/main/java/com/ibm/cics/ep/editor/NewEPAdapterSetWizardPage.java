/*
 * Provides the single file-naming page for the EP adapter set wizard, fixing the extension to
 * "epadapterset" and checking names through BundleEPAdapterSetValidator. The parent page calls the
 * two hook methods for a type-specific validation message and a name-required message, and
 * createControl attaches context help and then validates at once.
 */
package com.ibm.cics.ep.editor;

import com.ibm.cics.bundle.ep.BundleEPAdapterSetValidator;
import com.ibm.cics.bundle.ui.NewCICSBundlePartWizardPage;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.resource.EditorMessages;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

public class NewEPAdapterSetWizardPage extends NewCICSBundlePartWizardPage implements EMConstants {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor " + //$NON-NLS-1$
		"5655-Y04 " + //$NON-NLS-1$
		"(c) Copyright Example Vendor 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
		"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
		"Contract with Example Vendor."; //$NON-NLS-1$

	BundleEPAdapterSetValidator bundleEPAdapterSetValidator;
	
	public NewEPAdapterSetWizardPage(String pageName, IStructuredSelection selection) {
		super(pageName, selection);
		bundleEPAdapterSetValidator = new BundleEPAdapterSetValidator();
		// The parent page appends this extension to the name the user enters.
		setFileExtension("epadapterset");//$NON-NLS-1$
		setImageDescriptor(Activator.getImageDescriptor("icons/wizban/epAdapterSetCreateWiz.gif")); //$NON-NLS-1$
	}

	/**
	 * Returns the validator's message for the name; the parent page uses it as the type-specific
	 * check.
	 */
	protected String specificBundleEntryTypeValidation(String aFileName)
	{
		return bundleEPAdapterSetValidator.validateName(aFileName);
	}
	
	protected String getBundleEntryNameRequiredErrorMessage()
	{
		return EditorMessages.getString("NewEPAdapterSetWizardPage.Name.Required"); //$NON-NLS-1$
	}
	
	public void createControl(Composite parent) {
		super.createControl(parent);
		String helpID = "com.ibm.cics.ep.editor.NewEPAdapterSetWizardPage"; //$NON-NLS-1$
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), helpID);
		
		// Validates once the controls exist, so Finish enablement and messages are correct when
		// the page first shows.
		validatePage();
	}
}
