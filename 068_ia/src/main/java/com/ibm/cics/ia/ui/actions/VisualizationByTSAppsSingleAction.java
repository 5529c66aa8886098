package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.runtime.Version;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.ResourceVisualizationView;
import com.ibm.cics.ia.ui.viz.ResourceVizEditorInput;

import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;

/**
 * Implementation of the code that runs when the user either selects the menu item or clicks on the button for visualisation by T/S Applications for the selected resource.
 */
public class VisualizationByTSAppsSingleAction extends VisualizationAction {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static final Logger logger = Logger.getLogger(VisualizationByTSAppsSingleAction.class.getPackage().getName());

	public void run(IAction action) {
		Debug.enter(logger, VisualizationByTSAppsSingleAction.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId());

		ResourceVizEditorInput input = null;
		// Same version split as the all-resources action, but this one is limited to the selected
		// resource.
		if (Version.getInstance().getDBVersion() >= Version.CIU_52_VERSION) {
			// DB version 5.2 and later -> we use platforms mode
			input = new ResourceVizEditorInput(resource, ResourceVizEditorInput.MODE_TS_APPLICATIONS_BY_PLATFORMS);
		}
		else {
			// older DB versions -> we use regions mode
			input = new ResourceVizEditorInput(resource, ResourceVizEditorInput.MODE_TS_APPLICATIONS_BY_REGIONS);
		}
		// The resource can be null after a selection that held no Resource, and it is passed
		// through unchanged.
		ResourceVisualizationView view = Activator.getResourceVisualizationView(input);
		view.runSearch();

		Debug.exit(logger, VisualizationByTSAppsSingleAction.class.getName(), "run");
	}

}
