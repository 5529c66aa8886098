/*
 * Gives the shared bundle choice page the bundle list held by the new-application wizard, plus a
 * help context ID. getWizard and getBundleList cast the owning wizard, so the page works only
 * inside NewApplicationProjectWizard; elsewhere the cast throws ClassCastException.
 */
package com.ibm.cics.application.ui.internal.wizard;

import com.ibm.cics.bundle.ui.AbstractBundleChoicePage;
import com.ibm.cics.management.model.bundlelist.BundleList;

/**
 * Application bundle choice page
 * 
 *
 */
public class ApplicationChoicePage extends AbstractBundleChoicePage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static String CONTEXT_HELP_ID = "com.ibm.cics.bundle.ui.ApplicationBundleChoicePage";  //$NON-NLS-1$

	@Override
	public NewApplicationProjectWizard getWizard() {
		return (NewApplicationProjectWizard) super.getWizard();
	}

	public String getContextHelpID() {
		return CONTEXT_HELP_ID;
	}

	@Override
	public BundleList getBundleList() {
		return getWizard().getBundleList();
	}

}
