/*
 * Deletes stored data for a selected operation, application or platform by calling a DB2 stored
 * procedure after the user confirms. execute works out from the first selected element which names
 * and versions to send, shows a yes/no warning box, and on yes runs the delete inside a progress
 * dialog on a worker thread. The stored procedure command builds its selection object on first
 * request and then caches it, so the object that carried the inputs is the one read for output
 * values afterwards. updateUI then moves to the display thread to prune the model, show the
 * procedure's output values and rerun the navigator search. The selected operation, application
 * and platform are kept in fields between execute and updateUI.
 */
package com.ibm.cics.ia.ui.handlers;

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
import com.ibm.cics.ia.ui.CloudExplorer;
import com.ibm.cics.ia.ui.Messages;
import com.ibm.cics.ia.ui.NavigatorView;
import com.ibm.cics.ia.ui.TypeValueDialog;

import java.lang.reflect.InvocationTargetException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.handlers.HandlerUtil;

public class DeleteByApplicationHandler implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " +
			"5655-YB1 (c) Copyright Example Corp. 2013, 2015 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
			"by GSA ADP Schedule Contract with Example Corp." ;

	private static final Logger logger = Logger.getLogger(DeleteByApplicationHandler.class.getPackage()
			.getName());

	/**
	 * Selection state shared by execute and updateUI. Each execute call overwrites all three
	 * fields, using null for the levels below the selected one.
	 */
	private Operation operation = null;

	private TSApplication application = null;
	
	private Platform platform = null;
	
	public DeleteByApplicationHandler() {
	}

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
		// NA		
	}

	@Override
	public void dispose() {
		// NA	
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, DeleteByApplicationHandler.class.getName(), "run",
				"Thread ID: " + Thread.currentThread().getId());

		StructuredSelection selection = (StructuredSelection) HandlerUtil.getCurrentSelection(event);

		Object object = selection.getFirstElement();
		MessageBox messageBox = new MessageBox(Display.getCurrent().getActiveShell(), SWT.YES | SWT.NO | SWT.ICON_WARNING);

		// These locals are final so the anonymous runnable and command below can capture them;
		// every branch must assign all seven.
		final int applVer1;
		final int applVer2;
		final int applVer3;
		final String operationName;
		final String applicationName;
		final String platformName;
		final String taskName;
		// An operation selection deletes one operation of one application version. Platform may be
		// null, in which case a null platform name is sent.
		if (object instanceof Operation) {
			operation = (Operation)object;
			application = operation.getApplication();
			platform = application.getPlatform();
			operationName = operation.getName();
			platformName = platform != null ? platform.getName() : null;
			applicationName = application.getName();
			applVer1 = application.getMajorVersion();
			applVer2 = application.getMinorVersion();
			applVer3 = application.getMicroVersion();

			taskName = MessageFormat.format(Messages.getString("DeleteData"), operationName); //$NON-NLS-1$
		} else if (object instanceof TSApplication) {
			operation = null;
			application = (TSApplication)object;
			platform = application.getPlatform();
			taskName = MessageFormat.format(Messages.getString("DeleteData"), application.getFullName()); //$NON-NLS-1$
			platformName = platform != null ? platform.getName() : null;
			applicationName = application.getName();
			operationName = null;
			applVer1 = application.getMajorVersion();
			applVer2 = application.getMinorVersion();
			applVer3 = application.getMicroVersion();
		} else {
			operation = null;
			application = null;
			platform = (Platform)object;
			taskName = MessageFormat.format(Messages.getString("DeleteData"), platform.getName()); //$NON-NLS-1$
			platformName = platform.getName();
			applicationName = null;
			operationName = null;
			applVer1 = 0;
			applVer2 = 0;
			applVer3 = 0;
		}
		// The same formatted text is used as the box title and message, and later as the progress
		// task name.
		messageBox.setText(taskName); 
		messageBox.setMessage(taskName); 
		int result = messageBox.open();

		// Yes
		if (result == SWT.YES) {
			// run(true, false, ...) forks the work onto a non-UI thread and offers no cancel
			// button, so the delete cannot be stopped from the dialog.
			ProgressMonitorDialog dialog = new ProgressMonitorDialog(Display.getCurrent().getActiveShell());

			try {
				dialog.run(true, false, new IRunnableWithProgress() {

					@Override
					public void run(IProgressMonitor monitor) {
						Debug.enter(logger, "DeleteByApplicationHandler.run().ProgressMonitorDialog", "run",
								"Thread ID: " + Thread.currentThread().getId());
						monitor.beginTask(taskName, IProgressMonitor.UNKNOWN);

						// processRow ignores result rows; the results used afterwards come back as
						// output values of the procedure.
						StoredProcedureCommand command = new StoredProcedureCommand() {
							private SelectionObject selectionObject;
							
							public Object processRow(ResultSet rs) throws SQLException {
								return null;
							}
							
							// Built once with "DEL" and the captured names and versions, then
							// reused, so the object read after start() for its output values is
							// the same one that was used for the call.
							public SelectionObject getSelectionObject() {
								if (selectionObject == null) {
									selectionObject = new ProcedureCIUSPAP1().getSelectionObject(
											"DEL", platformName, applicationName,
											applVer1,
											applVer2,
											applVer3,
											operationName);
									return selectionObject;
								} else {
									return selectionObject;
								}
							}
						};

						// The output values are read straight after start(), which relies on the
						// command running synchronously.
						command.setCategory("com.ibm.cics.ia.connection.db2");
						command.setAsync(false);
						command.start();

						// Update the UI
						updateUI(application, operation, ((StoredProcedure)command.getSelectionObject()).getOutputValues());

						// done() runs only after updateUI has returned, because syncExec blocks
						// the worker until the display thread finishes.
						monitor.done();
						Debug.exit(logger, "DeleteByApplicationHandler.run().ProgressMonitorDialog", "run");
					}
				});
			} catch (InvocationTargetException e) {
				// Failures raised inside the worker arrive as InvocationTargetException. Both
				// kinds of failure are only logged and no error dialog is shown.
				IAPlugin.getDefault().logError("Unable to delete data", e); //$NON-NLS-1$
			} catch (InterruptedException e) {
				IAPlugin.getDefault().logError("Unable to delete data", e); //$NON-NLS-1$
			}
		}

		Debug.exit(logger, DeleteByApplicationHandler.class.getName(), "run",
				"Thread ID: " + Thread.currentThread().getId());
		return null;
	}

	/**
	 * Called from the progress dialog's worker thread, so all model and widget work is passed to
	 * the display thread through syncExec.
	 */
	private void updateUI(final TSApplication application, final Operation operation, final Map<String, Object> nameToValue) {
		Display.getDefault().syncExec(
				new Runnable() {
					@Override
					public void run() {
						String title;
						// Removes the deleted node from the in-memory model: the operation from
						// its application, or the application from its platform's list. A platform
						// delete removes nothing locally and depends on the search rerun below.
						if (operation != null) {
							title = MessageFormat.format(Messages.getString("DeleteData.completed.title"), operation.getName()); //$NON-NLS-1$
							application.removeOperation(operation);
						} else if (application != null) {
							title = MessageFormat.format(Messages.getString("DeleteData.completed.title"), application.getFullName()); //$NON-NLS-1$
							if (application.getPlatform() != null) {
								application.getPlatform().getTsApplications().remove(application);
							}
						} else {
						// platform here is the field set by the last execute call, because this
						// method has no platform parameter.
						title = MessageFormat.format(Messages.getString("DeleteData.completed.title"), platform.getName()); //$NON-NLS-1$
						}
						String messagePrefix = "DeleteData.completed.msg"; //$NON-NLS-1$
						String message = Messages.getString(messagePrefix);
						// The procedure's name-to-value output map is shown with the completion
						// title and message.
						TypeValueDialog dlg = new TypeValueDialog(Display.getCurrent().getActiveShell(), nameToValue, title, message, messagePrefix + "."); //$NON-NLS-1$
						dlg.open();
						
						// The navigator view may not be open. Its search is rerun only when the
						// view is found, which refreshes the tree after the delete.
						NavigatorView navigatorView = Activator.findNavigatorView();
						if (navigatorView != null) {
							CloudExplorer cloudExplorer = navigatorView.getCloudExplorer();
							cloudExplorer.runSearch();
						}

					}
				});
	}


	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public boolean isHandled() {
		return true;
	}

	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {
		// NA		
	}
}
