package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.runtime.Version;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.ResourceVisualizationView;
import com.ibm.cics.ia.ui.viz.ResourceVizEditorInput;

import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;

/**
 * Implementation of the code that runs when the user either selects the menu item for a program or a transaction or clicks on its button.
 * <ul>
 * <li>before DB version 5.1: visualization by Transactions</li>
 * <li>before DB version 5.2: visualization by T/S Applications by regions</li>
 * <li>DB version 5.2 and later: visualization by T/S Applications by platforms</li>
 * </ul>
 * The search is run immediately for the selected resource.
 */
public class VisualizationForProgramOrTransactionAction extends VisualizationAction {

	final static String COPYRIGHT =
		"Licensed Materials - Property of IBM " +
        "5655-YB1 " +
        "(c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. " +
        "US Government Users Restricted Rights " +
        "- Use, duplication or disclosure restricted by " +
        "GSA ADP Schedule Contract with IBM Corp.";
	
	private static final Logger logger = Logger.getLogger(VisualizationForProgramOrTransactionAction.class.getPackage().getName());

	public void run(IAction action) {
		Debug.enter(logger, VisualizationForProgramOrTransactionAction.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId());

		// DB version before 5.1 -> transactions mode
		if (Version.getInstance().getDBVersion() < Version.CIU_51_VERSION) {
			// Below 5100, T/S application modes are not used; the selected resource is shown by
			// transactions.
			ResourceVizEditorInput input = new ResourceVizEditorInput(resource, ResourceVizEditorInput.MODE_TRANSACTIONS);
			ResourceVisualizationView view = Activator.getResourceVisualizationView(input);
			view.runSearch();
		}
		else if (Version.getInstance().getDBVersion() < Version.CIU_52_VERSION) {
			// DB version 5.1 -> regions mode
			ResourceVizEditorInput input = new ResourceVizEditorInput(resource, ResourceVizEditorInput.MODE_TS_APPLICATIONS_BY_REGIONS);
			ResourceVisualizationView view = Activator.getResourceVisualizationView(input);
			view.runSearch();
		}
		else {
			// DB version 5.2 and later -> platforms mode
			ResourceVizEditorInput input = new ResourceVizEditorInput(resource, ResourceVizEditorInput.MODE_TS_APPLICATIONS_BY_PLATFORMS);
			// Each branch builds its own input and view and then searches, so exactly one search
			// runs per call.
			ResourceVisualizationView view = Activator.getResourceVisualizationView(input);
			view.runSearch();
		}

		Debug.exit(logger, VisualizationForProgramOrTransactionAction.class.getName(), "run");
	}

}
