/*
 * Builds the wizard page that collects the new region's details when an unmanaged region is
 * cloned. The constructor passes the builder to the superclass, keeps it in cloner, and sets the
 * title and a description that names the old APPLID. createControl lays out a four-column grid
 * that holds the APPLID fields, the sysid fields when the builder asks for them, and the start
 * policy area. It then attaches help using the id from getHelpContextID.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.common.util.Debug;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

/**
 * Page that asks for the new region details when cloning an unmanaged region.
 * 
 */
public class CloneUnmanagedRegionWizardPage extends CloneRegionWizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright " //$NON-NLS-1$
			+ "IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use," //$NON-NLS-1$
			+ " duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(CloneUnmanagedRegionWizardPage.class);

	/**
	 * Kept with its unmanaged builder type so that createControl can call isSysidFieldRequired; it
	 * is the same object that is passed to the superclass constructor.
	 */
	private final CloneUnmanagedRegionBuilder cloner;

	public CloneUnmanagedRegionWizardPage(CloneUnmanagedRegionBuilder cloneProxy) {
		super(cloneProxy);
		debug.enter("CloneUnmanagedRegionWizardPage", cloneProxy); //$NON-NLS-1$
		this.cloner = cloneProxy;
		this.setTitle(Messages.CloneRegionWizardPage_title);
		// NLS.bind fills the message's argument placeholder with the old region's APPLID, so the
		// description names the region being cloned.
		this.setDescription(NLS.bind(Messages.CloneRegionWizardPage_description, cloneProxy.getOldApplID()));

		debug.exit("CloneUnmanagedRegionWizardPage"); //$NON-NLS-1$
	}

	/**
	 * Overrides from CloneRegionWizardPage.
	 */
	@Override
	protected CloneBuilder getCloneBuilder() {
		// Returns the same builder the superclass received, typed here as the unmanaged builder.
		return cloner;
	}

	@Override
	public void createControl(Composite parent) {
		final Composite mainComposite = new Composite(parent, SWT.NONE);
		// Four columns, and false lets the columns take different widths instead of being forced
		// equal.
		final GridLayout gridLayout = new GridLayout(4, false);
		final GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		mainComposite.setLayout(gridLayout);
		mainComposite.setLayoutData(data);
		// The JFace page needs its control set inside createControl, and the helpers below add
		// their widgets to this composite.
		this.setControl(mainComposite);

		/* Create the new APPLID fields */
		createApplidComposite(mainComposite);

		/* Only show the sysid fields if the builder requires a sysid */
		if (cloner.isSysidFieldRequired()) {
			// Widgets are placed in creation order, so when the sysid fields are present they sit
			// between the APPLID fields and the start policy area.
			createSysidComposite(mainComposite);
		}

		/* Create the startPolicy Field */
		createStartPolicyArea(mainComposite);
		this.setErrorMessage("JUNK", null); //$NON-NLS-1$

		// Help is bound to the whole shell, so a help request anywhere in the dialog uses this
		// page's context id.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite.getShell(), getHelpContextID());
	}

	@Override
	protected String getHelpContextID() {
		return "com.ibm.cics.cda.ui.wizard_clone_unmanaged_region"; //$NON-NLS-1$
	}
}
