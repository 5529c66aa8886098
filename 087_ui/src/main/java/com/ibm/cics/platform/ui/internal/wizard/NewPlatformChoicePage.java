/*
 * Wizard page of the new platform project wizard where bundles are added to the platform; the
 * bundle list itself lives in the owning wizard, and an empty list offers no further page.
 */
package com.ibm.cics.platform.ui.internal.wizard;

import com.ibm.cics.bundle.ui.AbstractBundleChoicePage;
import com.ibm.cics.management.model.bundlelist.BundleList;

import org.eclipse.jface.wizard.IWizardPage;

/**
 * This page is used to add Bundles to the Platform.
 */
public class NewPlatformChoicePage extends AbstractBundleChoicePage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static String CONTEXT_HELP_ID = "com.ibm.cics.bundle.ui.NewPlatformBundlesPage"; //$NON-NLS-1$

	@Override
	public NewPlatformProjectWizard getWizard() {
		// The cast assumes this page is only ever added to a NewPlatformProjectWizard.
		return (NewPlatformProjectWizard) super.getWizard();
	}

	@Override
	public String getContextHelpID() {
		return CONTEXT_HELP_ID;
	}

	public BundleList getBundleList() {
		return getWizard().getBundleList();
	}

	@Override
	public IWizardPage getNextPage() {
		// The deployment page is refreshed before deciding; returning null when the list has no
		// bundles means there is no next page.
		getWizard().getDeploymentWizardPage().updateModelAndUI();
		if (getBundleList().getBundle().size() == 0) {
			return null;
		}
		return super.getNextPage();
	}

}
