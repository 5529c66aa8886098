package com.ibm.cics.bundle.ui;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

/**
 * CICS bundle project wizard. This wizard creates a CICS bundle project resource in the workspace.
 */

public class NewCICSBundleProjectWizard extends NewBundleProjectWizard implements INewWizard {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	/**
	 * Projects created by this wizard receive this nature, the same one the part wizard page
	 * checks for.
	 */
	public static final String[] NATURES = {"com.ibm.cics.bundle.ui.bundlenature"}; //$NON-NLS-1$

	/**
	 * @return the natures
	 */
	protected String[] getAdditionalNatures() {
		return NATURES;
	}

	/**
	 * Constructor
	 */
	public NewCICSBundleProjectWizard() {
		super();
		setWindowTitle(BundleUIMessages.NewBundleProjectWizard_title); 
	}

	/**
	 * @see IWorkbenchWizard#init(IWorkbench, IStructuredSelection)
	 */
	public void init(IWorkbench workbench, IStructuredSelection currentSelection) {
		//do nothing
	}
	
	/**
	 * Adding the page to the wizard.
	 */
	public void addPages() {
		// The main page must be added before the base pages so it appears first in the wizard.
		mainPage = new NewBundleProjectWizardPage(BundleUIMessages.NewBundleProjectWizard_label);
		mainPage.setTitle(BundleUIMessages.NewBundleProjectWizard_page_title);
		mainPage.setDescription(BundleUIMessages.NewBundleProjectWizard_page_description); 
		mainPage.setImageDescriptor(BundleActivator.getDefault().getImageRegistry().getDescriptor("BUNDLE_PROJECT")); //$NON-NLS-1$
		mainPage.setWizard(this);
		addPage(mainPage);		
		// The base class may add further pages after this one.
		super.addPages();
		
	}	

}
