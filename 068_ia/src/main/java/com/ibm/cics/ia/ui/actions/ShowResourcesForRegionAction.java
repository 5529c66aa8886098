/*
 * Runs the inherited region query with no resource type: run passes null to executeRegionQuery
 * between trace entry and exit logging. What null selects is decided in RegionAction.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;

import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;

/**
 * Action to show all resources for a region.
 * 
 *
 */
public class ShowResourcesForRegionAction extends RegionAction {
	
	final static String COPYRIGHT = "Licensed Materials - Property of Acme Systems Ltd 5655-YB1 (c) Copyright Acme Systems Ltd. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems Ltd.";
	private static final Logger logger = Logger.getLogger(ShowResourcesForRegionAction.class.getPackage().getName());

	/** Public constructor. */
	public ShowResourcesForRegionAction() {		
	}

	/**
	 * Run the action.
	 * 
	 * {@inheritDoc}
	 */
	public void run(final IAction action) {
		Debug.enter(logger, ShowResourcesForRegionAction.class.getName(), "run",  //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// Null, rather than a type string such as MAP, sets this action apart from the
		// type-specific region actions; executeRegionQuery decides how null is handled.
		executeRegionQuery(null);

		Debug.exit(logger, ShowResourcesForRegionAction.class.getName(), "run"); //$NON-NLS-1$
	}
	
}
