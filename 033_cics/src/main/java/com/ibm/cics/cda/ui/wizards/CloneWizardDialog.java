/*
 * Wizard dialog for the clone wizards that checks the current page before it moves on. When Next
 * is pressed and the current page is one of the four clone page types, that page's own nextPressed
 * runs and decides whether to advance. Pages of any other type always advance. After a successful
 * move, a move-region page that has just become current gets setDefaults called, so its fields are
 * filled each time it is entered through Next.
 */
package com.ibm.cics.cda.ui.wizards;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.widgets.Shell;

/**
 * Wizard dialog that lets the clone pages validate their input before moving to the next page.
 */
public class CloneWizardDialog extends DAWizardDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright " + //$NON-NLS-1$
			"IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public CloneWizardDialog(Shell parentShell, IWizard newWizard) {
		super(parentShell, newWizard);
	}

	@Override
	protected void nextPressed() {
		// Starts true so that pages not matched below never block navigation.
		boolean success = true;
		if (getCurrentPage() instanceof CloneManagedRegionWizardPage) {
			CloneManagedRegionWizardPage currpage = (CloneManagedRegionWizardPage) getCurrentPage();
			// A false result leaves the wizard on the current page, because super.nextPressed is
			// then skipped.
			success = currpage.nextPressed();
		} else if (getCurrentPage() instanceof CloneUnmanagedRegionWizardPage) {
			CloneUnmanagedRegionWizardPage currpage = (CloneUnmanagedRegionWizardPage) getCurrentPage();
			success = currpage.nextPressed();
		} else if (getCurrentPage() instanceof CloneManagedRegionMoveRegionPage) {
			CloneManagedRegionMoveRegionPage currpage = (CloneManagedRegionMoveRegionPage) getCurrentPage();
			success = currpage.nextPressed();
		} else if (getCurrentPage() instanceof CloneUnmanagedRegionMoveRegionPage) {
			CloneUnmanagedRegionMoveRegionPage currpage = (CloneUnmanagedRegionMoveRegionPage) getCurrentPage();
			success = currpage.nextPressed();
		}
		
		if (success) {
			// Once super.nextPressed has run, getCurrentPage returns the page just entered, so the
			// checks below test the destination page and not the one that was validated.
			super.nextPressed();
			if (getCurrentPage() instanceof CloneManagedRegionMoveRegionPage) {
				CloneManagedRegionMoveRegionPage newPage = (CloneManagedRegionMoveRegionPage) getCurrentPage();
				newPage.setDefaults();
			} else if (getCurrentPage() instanceof CloneUnmanagedRegionMoveRegionPage) {
				CloneUnmanagedRegionMoveRegionPage newPage = (CloneUnmanagedRegionMoveRegionPage) getCurrentPage();
				newPage.setDefaults();
			}
		}
	}
}
