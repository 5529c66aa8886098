/*
 * Supplies the file-creation page for new policy files, reusing the bundle part page with a fixed
 * "policy" extension and policy-specific name validation.
 */
package com.ibm.cics.policy.ui.wizards;

import com.ibm.cics.bundle.ui.NewCICSBundlePartWizardPage;
import com.ibm.cics.policy.ui.internal.BundlePolicyValidator;
import com.ibm.cics.policy.ui.internal.Messages;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

public class NewPolicyWizardFileCreationPage extends NewCICSBundlePartWizardPage{
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	public static final String HELP_CONTEXT_ID = "com.ibm.cics.bundle.ui.PolicyWizardFileCreation"; //$NON-NLS-1$
	
	private BundlePolicyValidator bundlePolicyValidator = new BundlePolicyValidator();
	
	public NewPolicyWizardFileCreationPage(String pageName,
			IStructuredSelection selection) {
		super(pageName, selection);
		setFileExtension("policy"); //$NON-NLS-1$
	}
	
	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), HELP_CONTEXT_ID);
	
		// Validates once after the controls exist, so the page's complete state and message
		// reflect any preset values before the user types.
		validatePage();
	}
	
	/**
	 * Package-level entry that lets other wizard classes rerun validation.
	 */
	void validateWizardPage(){
		validatePage();
	}

	/**
	 * Delegates the name check to the policy validator and returns its result unchanged.
	 */
	protected String specificBundleEntryTypeValidation(String aFileName) {

		return bundlePolicyValidator.validateName(aFileName);
	}

	protected String getBundleEntryNameRequiredErrorMessage() {
		return Messages.newPolicyWizardFileCreationPage_entryRequiredMessage;
	}

	@Override
	protected void createAdvancedControls(Composite parent) {
		super.createAdvancedControls(parent);
		// Disabled after the superclass builds the advanced controls, so the bundle declaration
		// name cannot be edited on this page.
		getBundleDeclarationNameComposite().setEnabled(false);
	}

}
