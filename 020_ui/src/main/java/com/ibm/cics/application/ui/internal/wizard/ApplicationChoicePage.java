package com.ibm.cics.application.ui.internal.wizard;

import com.ibm.cics.bundle.ui.AbstractBundleChoicePage;
import com.ibm.cics.management.model.bundlelist.BundleList;

/**
 * A wizard page for users to select whether the new Application Bundle Project is empty, or references a Bundle Project
 */
public class ApplicationChoicePage extends AbstractBundleChoicePage {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Help context id shared with the bundle UI plug-in's help contents, so it must not change
	 * independently.
	 */
	private static String CONTEXT_HELP_ID = "com.ibm.cics.bundle.ui.ApplicationBundleChoicePage";
	
	@Override
	public NewApplicationProjectWizard getWizard() {
		// The cast holds only while this page is added by NewApplicationProjectWizard.
		return (NewApplicationProjectWizard)super.getWizard();
	}

	@Override
	public String getContextHelpID() {
		return CONTEXT_HELP_ID;
	}

	@Override
	public BundleList getBundleList() {
		// The bundle list is owned by the wizard, so choices made here land in the model written
		// on finish.
		return getWizard().getBundleList();
	}
	
}
