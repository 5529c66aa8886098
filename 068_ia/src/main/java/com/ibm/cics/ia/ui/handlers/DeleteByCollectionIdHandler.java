/*
 * Deletes all data stored under a selected collection id after the user confirms. execute takes
 * the first element of a structured selection as the id, asks yes/no, and on yes runs a DB2 stored
 * procedure with action "D" inside a non-cancellable progress dialog on a worker thread. The
 * command caches its selection object, so the output values of that same call can be read once
 * start() returns. updateUI then shows those values on the display thread, refreshes the
 * collection ids view, and resets or restores the collection id widget.
 */
package com.ibm.cics.ia.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.EngineShell;
import com.ibm.cics.dbfunc.command.StoredProcedureCommand;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.dbfunc.model.StoredProcedure;
import com.ibm.cics.ia.commands.IASQLCommand;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.storedproc.ProcedureCIUSPDEL;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.Messages;
import com.ibm.cics.ia.ui.TypeValueDialog;

import java.lang.reflect.InvocationTargetException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.handlers.HandlerUtil;

public class DeleteByCollectionIdHandler extends AbstractHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " +
			"5655-YB1 (c) Copyright Example Corp. 2012, 2013 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
			"by GSA ADP Schedule Contract with Example Corp." ;

	private static final Logger logger = Logger.getLogger(DeleteByCollectionIdHandler.class.getPackage()
			.getName());

	/** Engine status */
	private static EngineShell.EngineStatus engineStatus;

	public DeleteByCollectionIdHandler() {
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, DeleteByCollectionIdHandler.class.getName(), "execute",
				"Thread ID: " + Thread.currentThread().getId());

		ISelection selection = HandlerUtil.getCurrentSelection(event);

		// A selection that is not structured is ignored; the handler returns null without
		// prompting.
		if (selection instanceof IStructuredSelection) {
			// The first selected element is taken as the collection id string, so only one id is
			// deleted per call even if several are selected.
			final String collectionId = (String)((IStructuredSelection) selection).getFirstElement();

			MessageBox messageBox = new MessageBox(Display.getCurrent().getActiveShell(), SWT.YES | SWT.NO | SWT.ICON_WARNING);

			final String taskName = MessageFormat.format(Messages.getString("DeleteData"), collectionId); //$NON-NLS-1$
			messageBox.setText(taskName); 
			messageBox.setMessage(taskName); 
			int result = messageBox.open();

			// Yes
			if (result == SWT.YES) {
				ProgressMonitorDialog dialog = new ProgressMonitorDialog(Display.getCurrent().getActiveShell());

				try {
					// true forks the work off the UI thread; false gives no cancel button, and the
					// monitor is never checked for cancellation.
					dialog.run(true, false, new IRunnableWithProgress() {

						@Override
						public void run(IProgressMonitor monitor) {
							Debug.enter(logger, "DeleteByCollectionIdHandler.execute().ProgressMonitorDialog", "run",
									"Thread ID: " + Thread.currentThread().getId());
							monitor.beginTask(taskName, IProgressMonitor.UNKNOWN);

							StoredProcedureCommand command = new StoredProcedureCommand() {
								private SelectionObject selectionObject;

								public Object processRow(ResultSet rs) throws SQLException {
									return null;
								}

								// Created on first request from "D" and the collection id, then
								// reused, so the output values read after start() come from the
								// same object.
								public SelectionObject getSelectionObject() {
									if (selectionObject == null) {
										selectionObject = new ProcedureCIUSPDEL().getSelectionObject("D", collectionId);
										return selectionObject;
									} else {
										return selectionObject;
									}
								}
							};

							// Sends the command to the DB2 connection category, the same category
							// the application delete uses; the outputs are read right after
							// start(), which relies on the synchronous setting.
							command.setCategory("com.ibm.cics.ia.connection.db2");
							command.setAsync(false);
							command.start();

							// Update the UI
							updateUI(collectionId, ((StoredProcedure)command.getSelectionObject()).getOutputValues());

							// Reached only after updateUI returns, since syncExec waits for the
							// display thread.
							monitor.done();
							Debug.exit(logger, "DeleteByCollectionIdHandler.execute().ProgressMonitorDialog", "run");
						}
					});
				} catch (InvocationTargetException e) {
					// Both kinds of failure are traced as warnings with an empty detail map and
					// logged, with nothing shown to the user.
					Debug.warning(logger, DeleteByCollectionIdHandler.class.getName(), "execute", e, new HashMap<String, String>());
					IAPlugin.getDefault().logError("Unable to delete data", e); //$NON-NLS-1$
				} catch (InterruptedException e) {
					Debug.warning(logger, DeleteByCollectionIdHandler.class.getName(), "execute", e, new HashMap<String, String>());
					IAPlugin.getDefault().logError("Unable to delete data", e); //$NON-NLS-1$
				}
			}
		}

		Debug.exit(logger, DeleteByCollectionIdHandler.class.getName(), "execute");
		return null;
	}

	/**
	 * Called from the progress dialog's worker thread, so the dialog, the view refresh and the
	 * widget update all run through syncExec on the display thread.
	 */
	private void updateUI(final String collectionId, final Map<String, Object> nameToValue) {
		Display.getDefault().syncExec(
				new Runnable() {
					@Override
					public void run() {
						Debug.enter(logger, "DeleteByCollectionIdHandler.updateUI.syncExec.Runnable()", "run",
								"Thread ID: " + Thread.currentThread().getId());
						String title = MessageFormat.format(Messages.getString("DeleteData.completed.title"), collectionId); //$NON-NLS-1$
						String messagePrefix = "DeleteData.completed.msg"; //$NON-NLS-1$
						String message = Messages.getString(messagePrefix);
						TypeValueDialog dlg = new TypeValueDialog(Display.getCurrent().getActiveShell(), nameToValue, title, message, messagePrefix + "."); //$NON-NLS-1$
						dlg.open();

						// Reruns the collection ids search so that the deleted id drops out of the
						// list.
						Activator.getCollectionIdsView().runSearch();

						// Reset the collection id widget
						if (collectionId.equals(IASQLCommand.getCollectionId())) {
							Activator.getDefault().getCollectionIdWidget().resetCollectionId();
						} else {
							Activator.getDefault().getCollectionIdWidget().setCollectionId(IASQLCommand.getCollectionId());
						}
						Debug.exit(logger, "DeleteByCollectionIdHandler.updateUI.syncExec.Runnable()", "run");
					}
				});
	}
}
