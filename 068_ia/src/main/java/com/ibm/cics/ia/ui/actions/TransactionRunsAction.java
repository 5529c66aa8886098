/*
 * Starts a search for the command flow runs of one transaction, optionally narrowed to a region.
 * The transaction comes from a constructor or from selectionChanged. The region can only come from
 * the two-argument constructor, so instances built with fewer arguments pass a null region. run
 * builds the query, marks it unsaveable, labels it and its DisplayableData adapter with a
 * formatted description and search image, and hands it to Activator.executeSearch.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.model.Region;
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

public class TransactionRunsAction extends Action implements IWorkbenchWindowActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(TransactionRunsAction.class.getPackage().getName());

	private Transaction transaction;
	/**
	 * Never changed after construction. It is null unless the two-argument constructor was used,
	 * and it is passed unchanged to createGetCommandFlowRunsCommand.
	 */
	private Region region;
	
	public TransactionRunsAction() { }

	public TransactionRunsAction(Transaction iaResource) {
		this.transaction = iaResource;
	}

	public TransactionRunsAction(Transaction iaResource, Region iaRegion) {
		this.transaction = iaResource;
		this.region = iaRegion;
	}

	public void dispose() {

	}

	public void init(IWorkbenchWindow window) {
	}

	public void run() {
		Debug.enter(logger, TransactionRunsAction.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		if (transaction != null) {

			QueryCommand tasksCommand = transaction.createGetCommandFlowRunsCommand(region);
			tasksCommand.setSaveable(false);
			// The command must supply a DisplayableData adapter, because the result is used
			// without a null check.
			DisplayableData displayableData = tasksCommand.getAdapter(DisplayableData.class);
			// The transaction's toString becomes the single argument to the localized message
			// pattern.
			String description = MessageFormat.format(Messages.getString("TransactionRunsAction.description"), transaction.toString()); //$NON-NLS-1$
			displayableData.setDescription(description);
			displayableData.setImage(ImageFactory.getSearchImage());
			// The same text goes on the command itself as well as on its display adapter.
			tasksCommand.setDescription(description);
			
			Activator.executeSearch(tasksCommand);
		}
		Debug.exit(logger, TransactionRunsAction.class.getName(), "run"); //$NON-NLS-1$
	}

	public void run(IAction action) {
		run();
	}

	public void selectionChanged(IAction action, ISelection selection) {
		
		Debug.enter(logger, TransactionRunsAction.class.getName(), "selectionChanged", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		if (selection instanceof StructuredSelection) {
			StructuredSelection structuredSelection = (StructuredSelection) selection;
			Object element = structuredSelection.getFirstElement();
			// A first element that is not a Transaction keeps the previously stored transaction,
			// and the region is never touched here.
			if (element instanceof Transaction) {
				transaction = (Transaction)element;
			}
		}
		Debug.exit(logger, TransactionRunsAction.class.getName(), "selectionChanged"); //$NON-NLS-1$
	}
}
