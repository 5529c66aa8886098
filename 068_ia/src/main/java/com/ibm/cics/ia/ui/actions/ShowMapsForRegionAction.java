/*
 * Runs the inherited region query for resources of type MAP. run only wraps executeRegionQuery in
 * trace entry and exit logging. The region and the query itself come from RegionAction.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;

import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;

/**
 * Action to show all MAPs for a region.
 * 
 *
 */
public class ShowMapsForRegionAction extends RegionAction {
	
	final static String COPYRIGHT = "Licensed Materials - Property of Acme Systems Ltd 5655-YB1 (c) Copyright Acme Systems Ltd. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems Ltd.";
	private static final Logger logger = Logger.getLogger(ShowMapsForRegionAction.class.getPackage().getName());

	/** Public constructor. */
	public ShowMapsForRegionAction() {		
	}

	/**
	 * Run the action.
	 * 
	 * {@inheritDoc}
	 */
	public void run(final IAction action) {
		Debug.enter(logger, ShowMapsForRegionAction.class.getName(), "run",  //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// The type string is passed unchanged to the inherited query, which decides how it filters
		// the region's resources.
		executeRegionQuery("MAP"); //$NON-NLS-1$

		Debug.exit(logger, ShowMapsForRegionAction.class.getName(), "run"); //$NON-NLS-1$
	}

}
