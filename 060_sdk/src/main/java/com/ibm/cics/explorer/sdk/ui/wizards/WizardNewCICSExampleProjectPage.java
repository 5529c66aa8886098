/*
 * Standard new-project page that runs validatePage right after its controls are built, so messages
 * and completion reflect the initial project name before any typing; construction is logged
 * through Debug.
 */
package com.ibm.cics.explorer.sdk.ui.wizards;

import com.ibm.cics.common.util.Debug;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.dialogs.WizardNewProjectCreationPage;

/**
 * Project creation page for CICS example projects that validates as soon as it is created
 *
 */
public class WizardNewCICSExampleProjectPage extends WizardNewProjectCreationPage {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final Debug debug = new Debug(WizardNewCICSExampleProjectPage.class);
	
	public WizardNewCICSExampleProjectPage(String pageName) {
		super(pageName);
		debug.event("<init>", pageName, this); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.dialogs.WizardNewProjectCreationPage#setInitialProjectName(java.lang.String)
	 */
	@Override
	public void setInitialProjectName(String name) {
		// Only delegates to the superclass.
		super.setInitialProjectName(name);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.dialogs.WizardNewProjectCreationPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
		// Runs once here so the initial name is checked at once.
		validatePage();
	}

}
