package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.ResourceVisualizationView;
import com.ibm.cics.ia.ui.viz.ResourceVizEditorInput;

import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;

/**
 * Implementation of the code that runs when the user either selects the menu item or clicks on the button for visualisation by Transactions for all resources.
 */
public class VisualizationByTransactionsAllAction extends VisualizationAction {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static final Logger logger = Logger.getLogger(VisualizationByTransactionsAllAction.class.getPackage().getName());

	public void run(IAction action) {
		Debug.enter(logger, VisualizationByTransactionsAllAction.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId());

		// The null resource makes this the transactions visualization across all resources rather
		// than one.
		ResourceVizEditorInput input = new ResourceVizEditorInput(null, ResourceVizEditorInput.MODE_TRANSACTIONS);
		// The view comes from the input, and runSearch starts the query straight away.
		ResourceVisualizationView view = Activator.getResourceVisualizationView(input);
		view.runSearch();

		Debug.exit(logger, VisualizationByTransactionsAllAction.class.getName(), "run");
	}

}
