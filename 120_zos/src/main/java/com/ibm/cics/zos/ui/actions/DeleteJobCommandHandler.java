/*
 * Deletes the jobs selected in the workbench. execute turns a non-empty structured selection into
 * a job list and opens a modal action dialog. The dialog's UI delegate wraps the inner execution
 * delegate, which asks the connection singleton to delete each job. Connection failures come back
 * as warning statuses. The class does not override enablement, so that is left to AbstractHandler.
 */
package com.ibm.cics.zos.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.eclipse.common.ops.DefaultOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.PerformActionDialog;
import com.ibm.cics.zos.model.Job;
import com.ibm.cics.zos.model.ZOSConnectable;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;
import com.ibm.cics.zos.ui.views.JobLabelProvider;

import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class DeleteJobCommandHandler extends AbstractHandler {

	/**
	 * Per-job delete step run by the action dialog. Descriptions are rendered with the outer
	 * handler's label provider.
	 */
	private class DeleteJobExecutionDelegate implements IOperationExecutionDelegate<Job> {

		public void execute(Job job) throws ExecutionFailedException {
			try {
				ZOSConnectable.getSingleton().delete(job);
			} catch (ConnectionException e) {
				// A connection failure is wrapped as an ExecutionFailedException with a warning
				// status, so the dialog can report that job's failure.
				throw failedException(e);
			}
		}

		private ExecutionFailedException failedException(Exception e) {
			return new ExecutionFailedException(new DeleteFailedStatus(e));
		}

		public String getOperationName() {
			return ZOSCoreUIMessages.DeleteJobCommandHandler_name;
		}

		public String getOperationDescription(Job target) {
			return ZOSCoreUIMessages.bind(ZOSCoreUIMessages.DeleteJobCommandHandler_description, labelProvider.getText(target));
		}

		public int getID() {
			// Fixed identifier handed to the operation framework for this operation.
			return 807;
		}
	}

	  static final String COPYRIGHT =
		    "Licensed Materials - Property of Acme Inc. " + //$NON-NLS-1$
		    "5655EXP (c) Copyright Acme Inc. 2011, 2012 " + //$NON-NLS-1$
		    "All Rights Reserved. " + //$NON-NLS-1$
		    "US Government Users Restricted Rights - Use, duplication " + //$NON-NLS-1$
		    "or disclosure restricted by GSA ADP Schedule Contract with Acme Inc."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(DeleteJobCommandHandler.class); 
	
	/**
	 * Shared by the UI delegate and getOperationDescription, so job text is consistent in the
	 * dialog.
	 */
	private JobLabelProvider labelProvider = new JobLabelProvider();
	
	@SuppressWarnings("unchecked")
	public Object execute(ExecutionEvent event) throws ExecutionException {
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		// A null, non-structured or empty selection is only logged, and nothing is deleted.
		if (selection != null && selection instanceof IStructuredSelection && ((IStructuredSelection) selection).size() > 0) {
			Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
			List<Job> jobs = ((IStructuredSelection) selection).toList();
			IOperationUIDelegate<Job> uiDelegate = new DefaultOperationUIDelegate<Job>(new DeleteJobExecutionDelegate(), labelProvider);
			Dialog dialog = new PerformActionDialog(shell, uiDelegate, jobs);
			// open() blocks until the dialog is closed, so execute returns only after the user
			// finishes with it.
			dialog.setBlockOnOpen(true);
			dialog.open();
		} else {
			DEBUG.error("execute", "Supplied selection did not make sense"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return null;
	}
	
	  /**
	   * Warning-level status carrying the plug-in id, a message built from the exception's
	   * message, and the exception itself for details.
	   */
	  private static class DeleteFailedStatus extends Status {

		    public DeleteFailedStatus(Exception e) {
		      super(IStatus.WARNING, "com.ibm.cics.zos.core.ui", //$NON-NLS-1$
		          "Delete job failed with exception: " + e.getMessage(), e); //$NON-NLS-1$
		    }
		  }
}
