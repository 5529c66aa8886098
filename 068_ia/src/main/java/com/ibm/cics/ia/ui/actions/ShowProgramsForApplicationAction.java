/*
 * Opens the program explorer on the programs of a selected application. selectionChanged stores
 * the first selected element when it is an IAApplication. run passes that application's name to
 * the explorer, with "*" as the first argument. This action never changes its own enabled state.
 * run depends on an earlier selection having stored an application.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.IAApplication;
import com.ibm.cics.ia.ui.Activator;

import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

/** Show Programs defined by selected Application */
public class ShowProgramsForApplicationAction extends Action implements
		IWorkbenchWindowActionDelegate {

	final static String COPYRIGHT = "Licensed Materials - Property of Acme Systems Ltd 5655-YB1 (c) Copyright Acme Systems Ltd. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems Ltd.";
	private static final Logger logger = Logger.getLogger(ShowProgramsForApplicationAction.class.getPackage().getName());

	/**
	 * Set only by selectionChanged. It is kept across later selections that hold no application,
	 * so run uses the most recently selected application.
	 */
	private IAApplication iaApplication;

	/**
	 * Constructor
	 */
	public ShowProgramsForApplicationAction() {
		// Do nothing
	}

	/**
	 * Clean up
	 * 
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#dispose()
	 */
	public void dispose() {
		// Do nothing

	}

	/**
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#init(org.eclipse.ui.IWorkbenchWindow)
	 */
	public void init(IWorkbenchWindow window) {
		// Do nothing

	}

	/**
	 * The action has been triggered.
	 * 
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {
		Debug.enter(logger, ShowProgramsForApplicationAction.class.getName(), "run",  //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// The name comes from the stored application, so this needs selectionChanged to have seen
		// an IAApplication first. The "*" is passed unchanged as the first explorer input.
		Activator.getProgramExplorer().setApplicationInput("*", iaApplication.getName());
		
		Debug.exit(logger, ShowProgramsForApplicationAction.class.getName(), "run"); //$NON-NLS-1$
	}

	/**
	 * The user has changed selection in the main view - find out what they selected.
	 * 
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction,
	 *      org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		Debug.enter(logger, ShowProgramsForApplicationAction.class.getName(), "selectionChanged",  //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// Other selection types, and first elements that are not applications, leave the stored
		// application as it was.
		if (selection instanceof StructuredSelection) {
			StructuredSelection structuredSelection = (StructuredSelection) selection;

			Object firstElement = structuredSelection.getFirstElement();

			if (firstElement instanceof IAApplication) {
				iaApplication = (IAApplication) firstElement;
			}
		}
		Debug.exit(logger, ShowProgramsForApplicationAction.class.getName(), "selectionChanged"); //$NON-NLS-1$
	}

}
