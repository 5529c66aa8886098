/*
 * Wizard page that gathers the new applid, an optional sysid, the start policy, user actions and
 * name transforms for cloning an unmanaged region. The area-building methods come from
 * CloneRegionWizardPage, and this class feeds them its CloneUnmanagedRegionBuilder through
 * getCloneBuilder.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.common.util.Debug;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

public class CloneUnmanagedRegionWizardPage extends CloneRegionWizardPage {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y29 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private final static Debug debug = new Debug(CloneUnmanagedRegionWizardPage.class);

	private final CloneUnmanagedRegionBuilder cloner;

	public CloneUnmanagedRegionWizardPage(CloneUnmanagedRegionBuilder cloneProxy) {
		super(cloneProxy);
		debug.enter("CloneUnmanagedRegionWizardPage", cloneProxy);
		cloner = cloneProxy;

		setTitle(Messages.CloneRegionWizardPage_title);
		setDescription(NLS.bind(Messages.CloneRegionWizardPage_description, cloneProxy.getOldApplID()));
		debug.exit("CloneUnmanagedRegionWizardPage");
	}

	/**
	 * Returns the same builder passed to super, typed for the unmanaged case.
	 */
	protected CloneBuilder getCloneBuilder() {
		return cloner;
	}

	/**
	 * Create the main control.
	 */
	public void createControl(Composite parent) {
		// Four-column grid shared by all the areas added below.
		final Composite mainComposite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(4, false);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		mainComposite.setLayout(gridLayout);
		mainComposite.setLayoutData(data);
		setControl(mainComposite);

		createApplidComposite(mainComposite);

		// The sysid field is created only when the builder reports that it is required, so the
		// page can have one area fewer.
		if (cloner.isSysidFieldRequired()) {
			createSysidComposite(mainComposite);
		}

		createStartPolicyArea(mainComposite);

		createUserActionsArea(mainComposite);

		createNameTransformsArea(mainComposite);

		setErrorMessage("JUNK", null);
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite.getShell(), getHelpContextID());		
	}

	/**
	 * Help ID specific to unmanaged region clones, attached to the shell at the end of
	 * createControl.
	 */
	protected String getHelpContextID() {
		return "com.ibm.cics.cda.ui.wizard_clone_unmanaged_region"; //$NON-NLS-1$
	}

}
