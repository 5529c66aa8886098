/*
 * Deletes the collected data of one command flow after the user confirms. run takes the flow ID
 * from the first selected navigator tree item and asks a yes/no question. It then runs a stored
 * procedure command inside a forked progress dialog. The worker passes the procedure's output
 * values to updateUI, which moves back to the display thread to show them. After a Yes, the user
 * command flow view is refreshed whether or not the deletion succeeded.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.StoredProcedureCommand;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.dbfunc.model.StoredProcedure;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.storedproc.ProcedureCIUSPCFL;
import com.ibm.cics.ia.ui.NavigatorView;
import com.ibm.cics.ia.ui.TypeValueDialog;
import com.ibm.cics.ia.ui.UserCommandFlowView;

import java.lang.reflect.InvocationTargetException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;

/**
 * Action class to delete the collected data of a command flow.
 * @see com.ibm.cics.ia.storedproc.ProcedureCIUSPCFL
 * @see com.ibm.cics.dbfunc.command.StoredProcedureCommand
 *
 */

public class DeleteCommandFlowDataAction extends Action {

	static final String COPYRIGHT = "Licensed Materials - (c) Copyright Sample Software Ltd. *2024.";

	// Initialize Logger  
    private static final Logger logger = Logger 
			.getLogger(DeleteCommandFlowDataAction.class.getPackage().getName()); 
	
	public  NavigatorView navigatorView;
	/**
	 * Kept between runs: if the navigator is null or has no selection, the ID from the previous
	 * run, or the empty string at first, is used.
	 */
	public  String selectedCommandFlowId = "";
	public  UserCommandFlowView userCommandFlowView;

    
	/**
	 * Constructor
	 * @param name -  ID of action.
	 * @param navigatorView -navigator view.
	 * @param userCommandFlowView  - instance of user command flow view.
	 */
	public DeleteCommandFlowDataAction(String name, NavigatorView navigatorView,UserCommandFlowView userCommandFlowView) {
		super(name);
		this.navigatorView = navigatorView;
		this.userCommandFlowView =  userCommandFlowView;
	}

	/**
	 * First gets user confirmation and on 'Yes' delete the command flow data.
	 * If 'No' then no action is taken.
	 */
	public void run() {
		
		Debug.enter(logger,DeleteCommandFlowDataAction.class.getName(),"execute","Thread ID: " + Thread.currentThread().getId());   //$NON-NLS-1$ //$NON-NLS-2$
		
		// Built before the flow ID is known; its title and message are filled in below with the
		// same text.
		MessageBox messageBox = new MessageBox (Display.getCurrent().getActiveShell(), SWT.ICON_WARNING | SWT.YES | SWT.NO);
		final String taskName;
		if(navigatorView!=null && navigatorView.getTree().getSelection().length>0){
			selectedCommandFlowId = navigatorView.getTree().getSelection()[0].getText();
		}
		// The DeleteData message gets the flow ID as placeholder 0, and serves as both the box
		// title and the question.
		taskName = MessageFormat.format(com.ibm.cics.ia.ui.Messages.getString("DeleteData"),selectedCommandFlowId);
		
		messageBox.setText(taskName);
		messageBox.setMessage(taskName);
		int result = messageBox.open();
		
		if (result == SWT.YES) // if yes, proceed with deletion
		{
			ProgressMonitorDialog dlg = new ProgressMonitorDialog(Display.getCurrent().getActiveShell());
			try {
				// Forks the work off the display thread and offers no cancel button.
				dlg.run(true, false, new IRunnableWithProgress() {
					
					public void run(IProgressMonitor monitor) {
						Debug.enter(logger,"DeleteCommandFlowDataAction.execute().ProgressMonitorDialog","run","Thread ID: " + Thread.currentThread().getId());   //$NON-NLS-1$ //$NON-NLS-2$

						// The total is UNKNOWN, so the dialog shows indeterminate progress.
						monitor.beginTask(taskName, IProgressMonitor.UNKNOWN);
						StoredProcedureCommand command = new StoredProcedureCommand() {
							private SelectionObject selectionObject;

							// Result rows are ignored; only the procedure's output values are
							// reported.
							public Object processRow(ResultSet rs) throws SQLException {
								return null;
							}
							
							@Override
							public SelectionObject getSelectionObject() {
								// Built lazily and cached, so every call returns the same
								// procedure object, including the one the output values are read
								// from after start.
								if (selectionObject == null) {
									selectionObject = new ProcedureCIUSPCFL().getSelectionObject("C", selectedCommandFlowId); //$NON-NLS-1$
								}
								
								return selectionObject;
						
							}
						};
						// The same connection category that CreateEventAction looks up for the
						// user ID.
						command.setCategory("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
						// Not async, so start returns before the output values are read.
						command.setAsync(false);
						command.start();			
						// Called from the worker thread; updateUI itself moves the result dialog
						// onto the display thread.
						updateUI(selectedCommandFlowId,((StoredProcedure)command.getSelectionObject()).getOutputValues());
						monitor.done();
						Debug.exit(logger,"DeleteCommandFlowDataAction.execute().ProgressMonitorDialog","run");   //$NON-NLS-1$ //$NON-NLS-2$

					}
				});
			} catch (InvocationTargetException e) {
				// Failures are only logged; the user sees no error dialog, and the view is still
				// refreshed below.
				Debug.warning(logger, DeleteCommandFlowDataAction.class.getName(), "execute", e, new HashMap()); //$NON-NLS-1$
				IAPlugin.getDefault().logError("Unable to delete data", e); //$NON-NLS-1$
			} catch (InterruptedException e) {
				Debug.warning(logger, DeleteCommandFlowDataAction.class.getName(), "execute", e, new HashMap()); //$NON-NLS-1$
				IAPlugin.getDefault().logError("Unable to delete data", e); //$NON-NLS-1$
			}

		}
		if(result ==SWT.YES){	//Refresh the view
			// refresh receives a new, empty Action with no ID or text.
			userCommandFlowView.refresh(new Action(){});}
		Debug.exit(logger,DeleteCommandFlowDataAction.class.getName(),"execute");   //$NON-NLS-1$ 
		
	}
	/**
	 * Displays message with call status.
	 * @param commandFlowId - ID of the command flow whose data was deleted
	 * @param nameToValue - output values returned from the procedure
	 */
	private void updateUI(final String commandFlowId,final Map<String,Object> nameToValue) {
		// syncExec blocks the worker until this runnable returns, so the progress monitor is
		// closed only after it.
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				Debug.enter(logger,"DeleteCommandFlowDataAction.updateUI.syncExec.Runnable()","run","Thread ID: " + Thread.currentThread().getId());   //$NON-NLS-1$ //$NON-NLS-2$
				String title;
				String message;
				String messagePrefix;
				title = MessageFormat.format(com.ibm.cics.ia.ui.Messages.getString("DeleteData.completed.title"),commandFlowId); //$NON-NLS-1$
				messagePrefix = "DeleteData.completed.msg"; //$NON-NLS-1$
				message = com.ibm.cics.ia.ui.Messages.getString(messagePrefix); //$NON-NLS-1$
				// The message key plus a trailing dot is passed as a prefix, together with the
				// name-to-value map.
				TypeValueDialog dlg = new TypeValueDialog(Display.getCurrent().getActiveShell(),nameToValue, title, message,messagePrefix+"."); //$NON-NLS-1$
				dlg.open();
				
				Debug.exit(logger,"DeleteCommandFlowDataAction.updateUI.syncExec.Runnable()","run");   //$NON-NLS-1$ //$NON-NLS-2$
			}
		});
	}
}
