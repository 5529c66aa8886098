/*
 * Loads the program explorer with the programs of the region held by RegionAction. run(IAction)
 * overrides the empty base run and reads the region stored by the inherited selectionChanged.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.ui.Activator;

import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;

/**
 * <p>
 * Action that shows the programs used in the selected region in the program explorer
 */
public class ProgramsUsedForRegionAction extends RegionAction {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor" + " 5655-YB1" + " (c) Copyright Example Vendor 2012, 2014" + " All Rights Reserved."
			+ " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(ProgramsUsedForRegionAction.class.getPackage().getName());

	/**
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {
		Debug.enter(logger, ProgramsUsedForRegionAction.class.getName(), "run", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
		// The first setInput argument is null and the second is the selected region's name, so the
		// explorer input depends only on the region name.
		Activator.getProgramExplorer().setInput(null, getRegion().getName());
		Debug.exit(logger, ProgramsUsedForRegionAction.class.getName(), "run"); //$NON-NLS-1$
	}

}
