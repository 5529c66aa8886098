/*
 * Opens the web services used by the chosen CICS region. run reads the region from the inherited
 * getRegion and passes its name to the web service explorer, with null as the first argument to
 * setInput.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.ui.Activator;

import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;

/**
 * Implementation of the code that runs when the user selects the "WebServices used" menu item
 * for a CICS region
 */
public class WebServicesUsedForRegionAction extends RegionAction {
    final static String COPYRIGHT = 
        "Licensed Materials - Property of IBM " +
        "5655-YB1 " +
        "(c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. " +
        "US Government Users Restricted Rights " +
        "- Use, duplication or disclosure restricted by " +
        "GSA ADP Schedule Contract with IBM Corp.";

	private static final Logger logger = Logger.getLogger(WebServicesUsedForRegionAction.class.getPackage().getName());

	@Override
	public void run(IAction action) {
		Debug.enter(logger, WebServicesUsedForRegionAction.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId());

		// getRegion must return a region here, because its name is read directly with no null
		// check.
		Activator.getWebserviceExplorer().setInput(null, getRegion().getName());
	
		Debug.exit(logger, WebServicesUsedForRegionAction.class.getName(), "run");
	}

}
