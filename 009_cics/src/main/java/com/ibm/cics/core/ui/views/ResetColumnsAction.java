/*
 * Menu action labelled from the resetColumnsAction message key. Running it hands column resetting
 * to the PreferenceService given at construction, and the action keeps no column state of its own.
 */
package com.ibm.cics.core.ui.views;

import org.eclipse.jface.action.Action;

public class ResetColumnsAction extends Action {
	
	/**
	 * Copyright text
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of ExampleVendor " //$NON-NLS-1$
		+ "5655-Y04 " //$NON-NLS-1$
		+ "(c) Copyright ExampleVendor 2013, 2014 All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleVendor."; //$NON-NLS-1$
	
	private final PreferenceService preferenceService;

	/**
	 * run dereferences this service, so it must be non-null.
	 */
	public ResetColumnsAction(PreferenceService preferenceService) {
		super(Messages.getString("ResourcesView.resetColumnsAction.text")); //$NON-NLS-1$
		this.preferenceService = preferenceService;
	}
	
	@Override
	public void run() {
		preferenceService.resetColumns();
	}

}
