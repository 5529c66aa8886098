/*
 * Wizard page collecting deployment file values for a new platform project, passing the bundle
 * choice page and region types to its deployment page superclass.
 */
package com.ibm.cics.platform.ui.internal.wizard;

import com.ibm.cics.bundle.ui.AbstractBundleChoicePage;
import com.ibm.cics.bundle.ui.AbstractDeploymentWizardPage;
import com.ibm.cics.platform.model.platform.RegionType;
import com.ibm.cics.platform.ui.internal.Messages;

import org.eclipse.emf.common.util.EList;

/**
 * Page for choosing the deployment file values
 */
public class NewPlatformDeploymentPage extends AbstractDeploymentWizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Ltd 5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright Acme Ltd 2012 All Rights Reserved. US Government Users Restricted " //$NON-NLS-1$
			+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with Acme Ltd"; //$NON-NLS-1$

	private static String CONTEXT_HELP_ID = "com.ibm.cics.bundle.ui.NewPlatformDeploymentPage"; //$NON-NLS-1$

	public NewPlatformDeploymentPage(AbstractBundleChoicePage bundleChoicePage, EList<RegionType> regionTypes) {
		// The page title comes from the localized messages; the other arguments are handed over as
		// given.
		super(Messages.NewPlatformDeploymentPage_name, bundleChoicePage, regionTypes);
	}

	@Override
	public NewPlatformProjectWizard getWizard() {
		// Narrows the result for callers; if the page sits in any other wizard type, this cast
		// throws ClassCastException.
		return (NewPlatformProjectWizard) super.getWizard();
	}

	/**
	 * Returns the fixed help context identifier.
	 */
	public String getContextHelpID() {
		return CONTEXT_HELP_ID;
	}
}
