/*
 * Searches the command flow runs of one transaction, narrowed to the user ids chosen by the action
 * id that triggered it. run(IAction) records the triggering action, then calls run(). The
 * "selectuser" id opens a dialog to pick users and stops if the dialog is not confirmed. The
 * "currentuser" id takes the user id from the credentials of the live connectable
 * com.ibm.cics.ia.connection.db2. In every other case the user list stays null, and the
 * description falls back to the plain transaction message.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.ICredentialsManager;
import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.ImageFactory;
import com.ibm.cics.ia.ui.MoreUsersDialog;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public class TransactionRunsForUserId extends Action implements IWorkbenchWindowActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(TransactionRunsForUserId.class.getPackage().getName());

	private Transaction transaction;
	/**
	 * Recorded by run(IAction) on each invocation so that run() can read its id. It stays null if
	 * only run() has been called, which makes actId empty and skips both user branches.
	 */
	private IAction action;

	public TransactionRunsForUserId() { }

	public TransactionRunsForUserId(Transaction iaResource) {
		this.transaction = iaResource;
	}

	public TransactionRunsForUserId(Transaction iaResource, Region iaRegion) {
		this.transaction = iaResource;
	}

	public void dispose() {

	}

	public void init(IWorkbenchWindow window) {
	}

	public void run() {
		
		Debug.enter(logger, TransactionRunsForUserId.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		List<String> userIds = null;
		// The empty default lets the equals checks below run safely when no action was recorded.
		String actId = ""; //$NON-NLS-1$

		if (action != null) {
			actId = action.getId();
		}
		
		if (actId.equals("com.ibm.cics.ia.ui.actions.cmdflowruns.selectuser")) { //$NON-NLS-1$
			// Display.getCurrent() gives a display only on the UI thread, so run must be called
			// from there.
			MoreUsersDialog usersDialog = new MoreUsersDialog(Display.getCurrent().getActiveShell(), transaction, true);
			// 0 is the dialog's OK return code
			if (usersDialog.open() == 0) {
				userIds = usersDialog.getSelection();
			}
			else
			{
				// A cancelled dialog logs the exit and returns before any query is built, so no
				// search starts.
				Debug.exit(logger, TransactionRunsForUserId.class.getName(), "run"); //$NON-NLS-1$
				return;
			}
		}
		else if (actId.equals("com.ibm.cics.ia.ui.actions.cmdflowruns.currentuser")) { //$NON-NLS-1$
			
			IConnectable iaConnnectable = ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
			// Without a live connection, userIds stays null and the search still runs with the
			// general description.
			if (iaConnnectable.getConnection() != null)
			{
				ICredentialsManager cm = ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager().getCredentialsManager();
				// The user id comes from the credentials configuration whose id is stored in the
				// connection's configuration.
				CredentialsConfiguration credentialsConfiguration = cm.findCredentialsConfigurationByID(iaConnnectable.getConnection().getConfiguration().getCredentialsID());
				userIds = new ArrayList<String>();
				userIds.add(credentialsConfiguration.getUserID());
			}
		}
		
		// The transaction must be set by now, since it is dereferenced here. userIds may be null,
		// as described above.
		QueryCommand tasksCommand = transaction.createGetCommandFlowRunsForSpecificUserCommand(userIds);

		tasksCommand.setSaveable(false);

		DisplayableData displayableData = tasksCommand.getAdapter(DisplayableData.class);
		String description = ""; //$NON-NLS-1$

		if (userIds != null) {
			// The user list's toString and the transaction are joined into one argument. For
			// example, users [U1, U2] with transaction T1 give "[U1, U2] T1". Unlike
			// TransactionRunsAction, this class sets the description only on the display adapter.
			description = MessageFormat.format(Messages.getString("TransactionRunsSpecificUsersAction.description"), userIds + " " + transaction.toString()); //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			description = MessageFormat.format(Messages.getString("TransactionRunsAction.description"), transaction.toString()); //$NON-NLS-1$
		}

		displayableData.setDescription(description);
		displayableData.setImage(ImageFactory.getSearchImage());

		Activator.executeSearch(tasksCommand);
		
		Debug.exit(logger, TransactionRunsForUserId.class.getName(), "run"); //$NON-NLS-1$
	}

	public void run(IAction action) {
		
		// These enter and exit records wrap the separate ones logged by run().
		Debug.enter(logger, TransactionRunsForUserId.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		this.action = action;
		run();
		
		Debug.exit(logger, TransactionRunsForUserId.class.getName(), "run"); //$NON-NLS-1$
	}

	public void selectionChanged(IAction action, ISelection selection) {
		
		Debug.enter(logger, TransactionRunsForUserId.class.getName(), "selectionChanged", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		if (selection instanceof StructuredSelection) {
			StructuredSelection structuredSelection = (StructuredSelection) selection;
			Object element = structuredSelection.getFirstElement();
			// A first element that is not a Transaction keeps the previously stored transaction.
			if (element instanceof Transaction) {
				transaction = (Transaction)element;
			}
		}
		Debug.exit(logger, TransactionRunsForUserId.class.getName(), "selectionChanged"); //$NON-NLS-1$
	}
}
