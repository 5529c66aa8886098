/*
 * Points the transaction explorer at the application currently selected in the workbench.
 * selectionChanged stores the first selected element when it is an IAApplication. run then passes
 * that application's name, with "*" as the first argument, to the explorer's setApplicationInput.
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

public class ShowTransactionsForApplicationAction extends Action implements IWorkbenchWindowActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(ShowTransactionsForApplicationAction.class.getPackage().getName());

	/**
	 * Only selectionChanged assigns this. It must hold an application before run, because run
	 * calls getName on it directly.
	 */
	private IAApplication iaApplication;

	public void dispose() {

	}

	public void init(IWorkbenchWindow window) {
	}

	public void run(IAction action) {
		
		Debug.enter(logger, ShowTransactionsForApplicationAction.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		Activator.getTransactionExplorer().setApplicationInput("*", iaApplication.getName());    		 //$NON-NLS-1$

		Debug.exit(logger, ShowTransactionsForApplicationAction.class.getName(), "run"); //$NON-NLS-1$
	}

	public void selectionChanged(IAction action, ISelection selection) {
		
		Debug.enter(logger, ShowTransactionsForApplicationAction.class.getName(), "selectionChanged", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Non-structured selections, empty selections and first elements of other types all leave
		// the previously stored application untouched. Nothing here ever resets the field to null.
		if (selection instanceof StructuredSelection) {
			StructuredSelection structuredSelection = (StructuredSelection) selection;
			Object element = structuredSelection.getFirstElement();
			if (element instanceof IAApplication) {
				iaApplication = (IAApplication)element;
			}
		}
		Debug.exit(logger, ShowTransactionsForApplicationAction.class.getName(), "selectionChanged"); //$NON-NLS-1$
	}
}
