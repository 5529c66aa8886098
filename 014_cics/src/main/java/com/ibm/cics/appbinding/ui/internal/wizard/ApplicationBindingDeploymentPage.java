/*
 * Deployment page of the application binding wizard, tied to the bundle choice page and a list of
 * region types. It reports complete only after it has been shown at least once since the last
 * setPageMustBeShown call. After that, completeness follows the inherited check.
 */
package com.ibm.cics.appbinding.ui.internal.wizard;

import com.ibm.cics.appbinding.ui.internal.Messages;
import com.ibm.cics.bundle.ui.AbstractBundleChoicePage;
import com.ibm.cics.bundle.ui.AbstractDeploymentWizardPage;
import com.ibm.cics.platform.model.platform.RegionType;

import org.eclipse.emf.common.util.EList;

public class ApplicationBindingDeploymentPage extends AbstractDeploymentWizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public ApplicationBindingDeploymentPage(AbstractBundleChoicePage bundleChoicePage, EList<RegionType> regionTypes) {
		super(Messages.NewApplicationBindingBundleProjectWizard_title, bundleChoicePage, regionTypes);
	}

	@Override
	public NewApplicationBindingProjectWizard getWizard() {
		return (NewApplicationBindingProjectWizard)super.getWizard();
	}

	public String getContextHelpID() {
		return CONTEXT_HELP_ID;
	}

	/**
	 * Stays false until the page is shown. This keeps the wizard from treating the page as
	 * complete before the user has seen it.
	 */
	private boolean canPageComplete = false;

	@Override
	public boolean isPageComplete() {
		if (!canPageComplete) {
			return false;
		}
		return super.isPageComplete();
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) {
			canPageComplete = true;
		}
	}

	/**
	 * Clears the shown flag, so the page must be displayed again before it can count as complete.
	 */
	void setPageMustBeShown() {
		canPageComplete = false;
	}

	private static String CONTEXT_HELP_ID = "com.ibm.cics.bundle.ui.ApplicationBindingBundleDeploymentPage";
}
