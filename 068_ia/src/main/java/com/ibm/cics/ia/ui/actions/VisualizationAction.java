/*
 * Keeps the single Resource picked in the workbench selection in the protected resource field,
 * which the subclasses' run methods pass into a ResourceVizEditorInput. selectionChanged disables
 * the action when the selection holds zero or several elements, when its one element is not a
 * Resource, or when the action is not a JFace Action. dispose and init do nothing.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Resource;

import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

/**
 * Implementation of the Visualization Action that runs when the user either selects the menu item or clicks on
 * the button.
 */
public abstract class VisualizationAction implements IWorkbenchWindowActionDelegate {

	final static String COPYRIGHT = 
		"Licensed Materials - Property of IBM " +
        "5655-YB1 " +
        "(c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. " +
        "US Government Users Restricted Rights " +
        "- Use, duplication or disclosure restricted by " +
        "GSA ADP Schedule Contract with IBM Corp.";
	
	private static final Logger logger = Logger.getLogger(VisualizationAction.class.getPackage().getName());

	/**
	 * Set only by selectionChanged, and null after a single non-Resource element is chosen.
	 */
	protected Resource resource;

	public void dispose() {

	}

	public void init(IWorkbenchWindow window) {

	}

	public void selectionChanged(IAction action, ISelection selection) {
		Debug.enter(logger, VisualizationAction.class.getName(), "selectionChanged", "Thread ID: " + Thread.currentThread().getId());
		// A selection that is not structured leaves both this field and the action's enabled state
		// unchanged.
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection iss = (IStructuredSelection) selection;
			if (iss.size() != 1) {
				action.setEnabled(false);
			} else if (action instanceof Action) {
				Object o = iss.getFirstElement();
				if (o instanceof Resource) {
					resource = (Resource) o;
				} else {
					action.setEnabled(false);
					resource = null;
				}
			} else {
				action.setEnabled(false);
			}
		}
		Debug.exit(logger, VisualizationAction.class.getName(), "selectionChanged");
	}

}
