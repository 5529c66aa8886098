package com.ibm.cics.bundle.ui;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

/**
 * Wizard for a new CICS bundle project; its only page is NewBundleProjectWizardPage, which the
 * base performFinish requires.
 */
public class NewCICSBundleProjectWizard extends NewBundleProjectWizard implements INewWizard {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights " //$NON-NLS-1$
			+ "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The natures associated with projects created by this wizard
	 */
	public static final String[] NATURES = { "com.ibm.cics.bundle.ui.bundlenature" };

	public NewCICSBundleProjectWizard() {
		setWindowTitle(BundleUIMessages.NewBundleProjectWizard_title);
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
		// We have nothing todo
	}

	/**
	 * Adds a single wizard page to this wizard
	 */
	@Override
	public void addPages() {
		// Add the main First page
		mainPage = new NewBundleProjectWizardPage(BundleUIMessages.NewBundleProjectWizard_label);
		mainPage.setTitle(BundleUIMessages.NewBundleProjectWizard_page_title);
		mainPage.setDescription(BundleUIMessages.NewBundleProjectWizard_page_description);
		mainPage.setImageDescriptor(BundleActivator.getDefault().getImageRegistry().getDescriptor("BUNDLE_PROJECT"));

		mainPage.setWizard(this);
		addPage(mainPage);

		// now add any child pages
		super.addPages();
	}

	@Override
	protected String[] getAdditionalNatures() {
		return NATURES;
	}
}
