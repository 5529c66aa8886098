/*
 * Menu action labelled with the equalize-widths message. Running it asks the TableManager given at
 * construction to reset column widths; the action keeps no width state itself.
 */
package com.ibm.cics.core.ui.views;

import org.eclipse.jface.action.Action;

public class ResetWidthsAction extends Action {
	
	/**
	 * Copyright text
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of ExampleVendor " //$NON-NLS-1$
		+ "5655-Y04 " //$NON-NLS-1$
		+ "(c) Copyright ExampleVendor 2013, 2014 All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleVendor."; //$NON-NLS-1$
	
	private final TableManager tableManager;

	/**
	 * run dereferences this manager, so it must be non-null.
	 */
	public ResetWidthsAction(TableManager tableManager) {
		super(Messages.getString("ResourcesView.equalizeColumnWidthsAction.text")); //$NON-NLS-1$
		this.tableManager = tableManager;
	}
	
	@Override
	public void run() {
		tableManager.resetWidths();
	}
}
