package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.ResourceVisualizationView;
import com.ibm.cics.ia.ui.viz.ResourceVizEditorInput;

import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;

/**
 * Implementation of the code that runs when the user either selects the menu item or clicks on the button for visualisation by IA Applications for all resources.
 */
public class VisualizationByIAAppsAllAction extends VisualizationAction {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static final Logger logger = Logger.getLogger(VisualizationByIAAppsAllAction.class.getPackage().getName());

	public void run(IAction action) {
		Debug.enter(logger, VisualizationByIAAppsAllAction.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId());

		// A null resource means the search is not limited to one resource but covers all of them
		// in IA applications mode.
		ResourceVizEditorInput input = new ResourceVizEditorInput(null, ResourceVizEditorInput.MODE_IA_APPLICATIONS);
		// The view is obtained before runSearch, so the search runs in the view that matches this
		// input.
		ResourceVisualizationView view = Activator.getResourceVisualizationView(input);
		view.runSearch();

		Debug.exit(logger, VisualizationByIAAppsAllAction.class.getName(), "run");
	}

}
