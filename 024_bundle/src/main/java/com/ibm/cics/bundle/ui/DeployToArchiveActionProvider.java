/*
 * Navigator action provider whose constructor and action-bar hook only delegate to
 * CommonActionProvider, so it adds no actions of its own.
 */
package com.ibm.cics.bundle.ui;

import org.eclipse.ui.IActionBars;
import org.eclipse.ui.navigator.CommonActionProvider;

public class DeployToArchiveActionProvider extends CommonActionProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2011 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	public DeployToArchiveActionProvider() {
		super();
	}

	/**
	 * Passes the action bars straight to the inherited implementation, so no global action
	 * handlers are registered here.
	 */
	@Override
	public void fillActionBars(IActionBars actionBars) {
		super.fillActionBars(actionBars);
	}
}
