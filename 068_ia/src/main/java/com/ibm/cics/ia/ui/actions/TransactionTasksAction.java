/*
 * Starts a search for the tasks of one transaction. The transaction is supplied by setTransaction
 * or by selectionChanged when the first selected element is a Transaction. run builds the tasks
 * query, marks it unsaveable, gives it and its DisplayableData adapter the same localized
 * description and the search image, and hands it to Activator.executeSearch. run(IAction) only
 * delegates to run(), and a null transaction makes both do nothing.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.ImageFactory;

import java.text.MessageFormat;
import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public class TransactionTasksAction extends Action implements IWorkbenchWindowActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(TransactionTasksAction.class.getPackage().getName());

	private Transaction transaction;

	public void dispose() {

	}

	public void init(IWorkbenchWindow window) {
	}

	/**
	 * Lets code outside the selection mechanism choose the transaction directly. Passing null
	 * turns run into a no-op.
	 */
	public void setTransaction(Transaction aTransaction) {
		transaction = aTransaction;
	}

	public void run() {
		Debug.enter(logger, TransactionTasksAction.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		if (transaction != null) {
			
			QueryCommand tasksCommand = transaction.createGetTasksCommand();
			tasksCommand.setSaveable(false);
			
			// The command must provide a DisplayableData adapter, since the result is used without
			// a check.
			DisplayableData displayableData = tasksCommand.getAdapter(DisplayableData.class);
			String description = MessageFormat.format(Messages.getString("TransactionTasksAction.description"), transaction.toString());
			displayableData.setDescription(description);
			displayableData.setImage(ImageFactory.getSearchImage());
			
			// The description is set on the command as well as on the adapter, matching
			// TransactionRunsAction.
			tasksCommand.setDescription(description);

			Activator.executeSearch(tasksCommand);
			
		}
		Debug.exit(logger, TransactionTasksAction.class.getName(), "run"); //$NON-NLS-1$
	}

	public void run(IAction action) {
		run();
	}

	public void selectionChanged(IAction action, ISelection selection) {
		
		Debug.enter(logger, TransactionTasksAction.class.getName(), "selectionChanged", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		if (selection instanceof StructuredSelection) {
			StructuredSelection structuredSelection = (StructuredSelection) selection;
			Object element = structuredSelection.getFirstElement();
			// A first element of another type leaves the earlier transaction in place.
			if (element instanceof Transaction) {
				transaction = (Transaction)element;
			}
		}
		// The exit record also logs the selection's toString, which the other actions here do not.
		Debug.exit(logger, TransactionTasksAction.class.getName(), "selectionChanged", "selection : " + selection); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
