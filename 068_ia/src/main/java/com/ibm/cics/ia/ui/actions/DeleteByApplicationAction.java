/*
 * Deletes stored data for one selected application, operation or platform by calling a stored
 * procedure in "DEL" mode. selectionChanged records the single selected object in the three
 * fields, and run later reads them to ask for confirmation and build the procedure arguments. The
 * call runs on a worker thread inside a progress dialog, then updateUI moves back to the display
 * thread to remove the deleted object from the model, show the procedure's output values and
 * refresh the explorer search. run clears the fields when it finishes.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.StoredProcedureCommand;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.dbfunc.model.StoredProcedure;
import com.ibm.cics.ia.model.Operation;
import com.ibm.cics.ia.model.Platform;
import com.ibm.cics.ia.model.TSApplication;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.storedproc.ProcedureCIUSPAP1;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.TypeValueDialog;

import java.lang.reflect.InvocationTargetException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

/**
 * Action delegate to delete data by application
 */
public class DeleteByApplicationAction implements IWorkbenchWindowActionDelegate {

	/**
	* The copyright notice.
	*/
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Named after the package rather than the class, so it is shared with the package's other
	 * loggers.
	 */
	private static final Logger logger = Logger.getLogger(DeleteByApplicationAction.class.getPackage().getName());

	/**
	 * Selection state written by selectionChanged and read by run; at most these three describe
	 * one selected object, with the narrower ones left null.
	 */
	private TSApplication application = null;
	private Operation operation = null;
	private Platform platform = null;

	/**
	 * @see IActionDelegate#run
	 */
	public void run(IAction action) {
		Debug.enter(logger, DeleteByApplicationAction.class.getName(), "run", "Thread ID: "+Thread.currentThread().getId());

		if (operation == null && application == null && platform == null) {
			return;
		}

		// Built before the branches but only opened once the confirmation text is known.
		MessageBox msgBox = new MessageBox (Display.getCurrent().getActiveShell(), SWT.ICON_WARNING | SWT.YES | SWT.NO);

		// Final because the anonymous runnable and command below capture these values.
		final String platformName;
		final String applicationName;
		final String operationName;
		final int applVer1;
		final int applVer2;
		final int applVer3;

		final String taskName;

		// An operation takes precedence; its application and platform are re-read from the
		// operation so the fields match it.
		if (operation != null) {
			application = operation.getApplication();
			platform = application.getPlatform();
			operationName = operation.getName();
			// The platform name is null when the application has no platform.
			platformName = platform != null ? platform.getName() : null;
			applicationName = application.getName();
			applVer1 = application.getMajorVersion();
			applVer2 = application.getMinorVersion();
			applVer3 = application.getMicroVersion();
			taskName = MessageFormat.format(com.ibm.cics.ia.ui.Messages.getString("DeleteData"), operationName);
		} else if (application != null) {
			taskName = MessageFormat.format(com.ibm.cics.ia.ui.Messages.getString("DeleteData"), application.getFullName());
			// For a whole application only its name and version identify the data, with no
			// platform name.
			platformName = null;
			applicationName = application.getName();
			operationName = null;
			applVer1 = application.getMajorVersion();
			applVer2 = application.getMinorVersion();
			applVer3 = application.getMicroVersion();
		} else {
			// Reached only when operation and application are both null, so platform must have
			// been set by selectionChanged; run returns early when it is null too.
			taskName = MessageFormat.format(com.ibm.cics.ia.ui.Messages.getString("DeleteData"), platform.getName());
			platformName = platform.getName();
			applicationName = null;
			operationName = null;
			// A platform delete passes zero for all three version numbers.
			applVer1 = 0;
			applVer2 = 0;
			applVer3 = 0;
		}

		msgBox.setText(taskName);
		msgBox.setMessage(taskName);

		int response = msgBox.open();

		// Any answer other than Yes skips the delete but still clears the fields below.
		if (response == SWT.YES) {
			ProgressMonitorDialog dlg = new ProgressMonitorDialog(Display.getCurrent().getActiveShell());

			try {
				// Forks the work onto a separate thread and makes it non-cancellable; the modal
				// dialog returns only after the runnable ends, so the fields are still set while
				// updateUI runs.
				dlg.run(true, false, new IRunnableWithProgress() {
					
					public void run(final IProgressMonitor monitor) {
						
						Debug.enter(logger, "DeleteByApplicationAction.run().ProgressMonitorDialog", "run", "Thread ID: "+Thread.currentThread().getId());
						monitor.beginTask(taskName, IProgressMonitor.UNKNOWN);

						StoredProcedureCommand command = new StoredProcedureCommand() {
							private SelectionObject selectionObject;
							// The delete returns no rows worth keeping, so each row is discarded
							// and the results are read from output values instead.
							public Object processRow(ResultSet resultSet) throws SQLException {
								return null;
							}
							// Creates the procedure call once and caches it, so the later read of
							// output values sees the same object the command executed.
							public SelectionObject getSelectionObject() {
								return (selectionObject == null) ?
										(selectionObject = new ProcedureCIUSPAP1().getSelectionObject("DEL", platformName, applicationName, applVer1, applVer2, applVer3, operationName))
										: selectionObject;
							}
						};
						command.setCategory("com.ibm.cics.ia.connection.db2");

						// Runs synchronously on this worker thread so the output values are ready
						// on the next line.
						command.setAsync(false);
						command.start();
						updateUI(application, operation, ((StoredProcedure)command.getSelectionObject()).getOutputValues());

						monitor.done();
						Debug.enter(logger, "DeleteByApplicationAction.run().ProgressMonitorDialog", "run");
					}
				});
			} catch (InvocationTargetException e) {
				// Failures are logged only; no message is shown to the user.
				IAPlugin.getDefault().logError("Unable to delete data", e);
			} catch (InterruptedException e) {
				IAPlugin.getDefault().logError("Unable to delete data", e);
			}
		}

		// Cleared on every path after the early return, so a later run without a new selection
		// returns immediately.
		platform    = null;
		application = null;
		operation   = null;
	}

	/**
	 * The model change follows the narrowest target: an operation is removed from its application,
	 * an application from its platform's list, and a platform delete changes no model list.
	 */
	private void updateUI(final TSApplication application, final Operation operation, final Map<String, Object> nameToValue) {
		// This may be called from a non-SWT thread - so we need to attach to the dispatch
		// queue.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				// Update the UI here
				String title;
				if (operation != null) {
					title = MessageFormat.format(com.ibm.cics.ia.ui.Messages.getString("DeleteData.completed.title"), operation.getName());
					application.removeOperation(operation);
				} else if (application != null){
					title = MessageFormat.format(com.ibm.cics.ia.ui.Messages.getString("DeleteData.completed.title"), application.getFullName());
					application.getPlatform().getTsApplications().remove(application);
				} else {
					// Uses the platform field rather than a parameter; it is still set because run
					// resets fields only after the progress dialog returns.
					title = MessageFormat.format(com.ibm.cics.ia.ui.Messages.getString("DeleteData.completed.title"), platform.getName());
				}
				
				String postFix = "DeleteData.completed.msg";
				String description = com.ibm.cics.ia.ui.Messages.getString(postFix);

				// The key prefix lets the dialog look up a label for each output value name.
				TypeValueDialog dlg = new TypeValueDialog(Display.getCurrent().getActiveShell(), nameToValue, title, description, postFix+".");
				dlg.open();
				
				// Refreshes the explorer so the deleted data no longer appears.
				Activator.getApplicationExplorer().runSearch();
			}
		});
	}


	/**
	 * @see IActionDelegate#selectionChanged
	 */
	public void selectionChanged( IAction action, ISelection selection ) {
		Debug.enter(logger, DeleteByApplicationAction.class.getName(), "selectionChanged", "Thread ID: "+Thread.currentThread().getId());

		if ( selection instanceof IStructuredSelection ) {
			IStructuredSelection struct = ((IStructuredSelection) selection);
			// Only a single selected element is accepted; anything else disables the action.
			if (struct.size() != 1) {
				action.setEnabled(false);
			} else if (action instanceof Action) {
				Object object = struct.getFirstElement();
				// Each recognised type clears the fields narrower than itself so run picks the
				// right branch.
				if (object instanceof TSApplication) {
					application = (TSApplication) object;
					platform = application.getPlatform();
					operation = null;
				} else if (object instanceof Operation) {
					operation = (Operation) object;
					application = operation.getApplication();
					platform = application.getPlatform();
				} else if (object instanceof Platform) {
					platform = (Platform) object;
					application = null;
					operation   = null;
				} else {
					action.setEnabled(false);
				}
			} else {
				action.setEnabled(false);
			}
		}
		// else ignore
		Debug.exit(logger, DeleteByApplicationAction.class.getName(), "selectionChanged");
	}      

	public void init(IWorkbenchWindow window) {
	}

	public void dispose() {
	}
}
