/*
 * Supplies the single file-creation page used by the event binding wizard: it fixes the evbind
 * extension and banner image, routes name checks to the bundle event binding validator, supplies
 * the missing-name message, and picks a help topic from the two wizard-kind flags it is given.
 */
package com.ibm.cics.ep.editor;

import com.ibm.cics.bundle.ep.BundleEventBindingValidator;
import com.ibm.cics.bundle.ui.NewCICSBundlePartWizardPage;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.resource.EditorMessages;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

public class NewEventBindingWizardPage extends NewCICSBundlePartWizardPage implements EMConstants{

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	BundleEventBindingValidator bundleEventBindingValidator = new BundleEventBindingValidator();
	
	private boolean isSystemExampleWizard;
	
	private boolean isApplicationSampleWizard;
	
	
	
	/**
	 * Creates a new event binding creation wizard page.
	 */
	public NewEventBindingWizardPage(String pageName, IStructuredSelection selection, boolean isApplicationSampleWizard, boolean isSystemExampleWizard) {
		super(pageName, selection);
		this.setFileExtension("evbind"); //$NON-NLS-1$
		setImageDescriptor(Activator.getImageDescriptor("icons/wizban/eventbindingcreatewiz.gif")); //$NON-NLS-1$
		this.isSystemExampleWizard = isSystemExampleWizard;
		this.isApplicationSampleWizard = isApplicationSampleWizard;
	}

	protected String specificBundleEntryTypeValidation(String aFileName) {
		return bundleEventBindingValidator.validateName(aFileName);
	}

	protected String getBundleEntryNameRequiredErrorMessage() {
		return EditorMessages.getString("NewEventBindingWizardPage.1"); //$NON-NLS-1$
	}
	

	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
		
		String helpID;
		// The system example takes precedence: if both flags are true the system example help
		// topic is used, and with neither set the plain page topic is used.
		if (isSystemExampleWizard){
			helpID = "com.ibm.cics.ep.editor.NewEventBindingWizardPageExample"; //$NON-NLS-1$
		} else if (isApplicationSampleWizard){
			helpID = "com.ibm.cics.ep.editor.NewEventBindingWizardPageAppExample"; //$NON-NLS-1$
		} else {
			helpID = "com.ibm.cics.ep.editor.NewEventBindingWizardPage"; //$NON-NLS-1$
		}
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), helpID);
		// Validates once the controls exist so the initial message and Finish state show at once.
		validatePage();
		
	}

}
