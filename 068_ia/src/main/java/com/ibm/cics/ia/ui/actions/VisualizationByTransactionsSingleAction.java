package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.ResourceVisualizationView;
import com.ibm.cics.ia.ui.viz.ResourceVizEditorInput;

import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;

/**
 * Implementation of the code that runs when the user either selects the menu item or clicks on the button for visualisation by Transactions for the selected resource.
 */
public class VisualizationByTransactionsSingleAction extends VisualizationAction {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static final Logger logger = Logger.getLogger(VisualizationByTransactionsSingleAction.class.getPackage().getName());

	public void run(IAction action) {
		Debug.enter(logger, VisualizationByTransactionsSingleAction.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId());

		// The stored selection is used as it stands; it is null when the last selection held no
		// Resource.
		ResourceVizEditorInput input = new ResourceVizEditorInput(resource, ResourceVizEditorInput.MODE_TRANSACTIONS);
		// Look up the view for this input, then run the search immediately.
		ResourceVisualizationView view = Activator.getResourceVisualizationView(input);
		view.runSearch();

		Debug.exit(logger, VisualizationByTransactionsSingleAction.class.getName(), "run");
	}

}
