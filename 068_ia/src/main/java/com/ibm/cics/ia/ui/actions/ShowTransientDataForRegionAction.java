/*
 * Runs the inherited region query for the resource type TDQUEUE when the workbench invokes the
 * action. Selection handling comes unchanged from RegionAction.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;

import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;

public class ShowTransientDataForRegionAction extends RegionAction {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(ShowTransientDataForRegionAction.class.getPackage().getName());

	@Override
	public void run(IAction action) {
		
		Debug.enter(logger, ShowTransientDataForRegionAction.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// ShowTemporaryStorageForRegionAction passes TSQUEUE through the same call; only this
		// argument differs between the two classes.
		executeRegionQuery("TDQUEUE"); //$NON-NLS-1$
		
		Debug.exit(logger, ShowTransientDataForRegionAction.class.getName(), "run"); //$NON-NLS-1$
	}

	
}
