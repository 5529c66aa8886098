/*
 * Standalone IHandler that shows the execution of a task picked in a context menu. execute maps
 * the selected ITask to model objects through the ResourceFactory singleton. It first looks up the
 * Transaction named by the task's transaction ID, then the Task keyed by that transaction, the
 * task ID and the region name, and passes that Task to a ShowTaskExecutionAction. isEnabled reads
 * the active window's selection service rather than the menu selection. It enables the command
 * whenever the first element is an ITask with a non-null transaction ID. Listener calls and
 * dispose are no-ops.
 */
package com.ibm.cics.core.ia.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.Task;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.ui.actions.ShowTaskExecutionAction;
import com.ibm.cics.model.ITask;

import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class ShowExecutionHandler implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-YB1 (c) Copyright Example Vendor 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(ShowExecutionHandler.class.getPackage()
			.getName());

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
		// do nothing
	}

	@Override
	public void dispose() {
		// do nothing
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, ShowExecutionHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Assumes a StructuredSelection from the context menu; only its first element is examined.
		StructuredSelection selection = (StructuredSelection) HandlerUtil.getActiveMenuSelection(event);
		Object firstElement = selection.getFirstElement();
		
		if (firstElement instanceof ITask) {
			ITask task = (ITask) firstElement;
			String transactionName = task.getTransactionID();
			
			// Enablement only checked that the transaction ID is non-null, so the factory may
			// still find no Transaction; in that case the handler exits without opening anything.
			Transaction transaction = ResourceFactory.getSingleton().getTransaction(transactionName);
			if (transaction == null) {
				// The exit trace is written before each early return so that enter and exit
				// entries stay paired in the log.
				Debug.exit(logger, ShowExecutionHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
				return null;
			}
			
			String taskID = task.getTaskID();
			// The lookup needs the transaction, the task ID and the task's region name together.
			Task instance = ResourceFactory.getSingleton().getTask(transaction, taskID, task.getRegionName());

			// No matching Task means there is nothing to show, so the handler returns quietly.
			if (instance == null) {
				Debug.exit(logger, ShowExecutionHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
				return null;
			}
			
			// run the action
			ShowTaskExecutionAction showTaskExecutionAction = new ShowTaskExecutionAction(instance);
			showTaskExecutionAction.run();
		}
		
		Debug.exit(logger, ShowExecutionHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		return null;
	}

	@Override
	public boolean isEnabled() {
		Debug.enter(logger, ShowExecutionHandler.class.getName(), "isEnabled", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		try
		{
			// getActiveWorkbenchWindow can return null, for example when no window is active. The
			// resulting NullPointerException is caught below and leaves the command disabled.
			ISelection selection = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService().getSelection();
			
			if (selection instanceof IStructuredSelection) {
				IStructuredSelection selectionStructuredSelection = (IStructuredSelection) selection;
				Object firstElement = selectionStructuredSelection.getFirstElement();
				
				if (firstElement instanceof ITask) {
					ITask task = (ITask) firstElement;
					String transactionName = task.getTransactionID();
					
					// A task without a transaction ID stays disabled, because execute needs that
					// ID for its first lookup.
					if (transactionName != null) {
						Debug.exit(logger, ShowExecutionHandler.class.getName(), "isEnabled", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
						return true;
					}
				}
			}
		} catch(NullPointerException ne)
		{
			// Fall through to return false.
		}
		
		Debug.exit(logger, ShowExecutionHandler.class.getName(), "isEnabled", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		return false;
	}

	@Override
	public boolean isHandled() {
		
		// Always reports itself as handled; whether it can run is decided only by isEnabled.
		return true;
	}

	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {
		// do nothing
	}

}
