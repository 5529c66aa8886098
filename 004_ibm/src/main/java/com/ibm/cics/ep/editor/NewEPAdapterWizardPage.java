/*
 * Supplies the single file-creation page used by the adapter wizard: it fixes the epadapter
 * extension and banner image, routes name checks to the bundle event binding validator, supplies
 * the missing-name message, and picks a help topic from whether the wizard writes the sample.
 */
package com.ibm.cics.ep.editor;

import com.ibm.cics.bundle.ep.BundleEventBindingValidator;
import com.ibm.cics.bundle.ui.NewCICSBundlePartWizardPage;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.resource.EditorMessages;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

public class NewEPAdapterWizardPage extends NewCICSBundlePartWizardPage implements EMConstants {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	BundleEventBindingValidator bundleEventBindingValidator = new BundleEventBindingValidator();

	boolean generateSample;

	/**
	 * Creates an EP Adapter creation wizard page.
	 */
	public NewEPAdapterWizardPage(String pageName, IStructuredSelection selection, boolean generatesample) {
		super(pageName, selection);
		setFileExtension("epadapter"); //$NON-NLS-1$
		setImageDescriptor(Activator.getImageDescriptor("icons/wizban/epAdapterCreateWiz.gif")); //$NON-NLS-1$
		generateSample = generatesample;
	}

	/**
	 * Returns the validator's message for the name unchanged, so the naming rules live in
	 * BundleEventBindingValidator and are shared with the event binding page.
	 */
	protected String specificBundleEntryTypeValidation(String aFileName) {
		return bundleEventBindingValidator.validateName(aFileName);
	}

	protected String getBundleEntryNameRequiredErrorMessage() {
		return EditorMessages.getString("NewEPAdapterWizardPage.Name.Required"); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.dialogs.WizardNewFileCreationPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
		String helpID; 
		// The sample and plain wizards share this page class but get separate help contexts.
		if(generateSample){
			helpID = "com.ibm.cics.ep.editor.NewEPAdapterWizardPageExample"; //$NON-NLS-1$
		} else {
			helpID = "com.ibm.cics.ep.editor.NewEPAdapterWizardPage"; //$NON-NLS-1$
		}
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), helpID);
		// Run once after the controls exist so the page shows its message and completion state
		// before the user types anything.
		validatePage();
	}

}
