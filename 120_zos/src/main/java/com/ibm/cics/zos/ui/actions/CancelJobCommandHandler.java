/*
 * Cancels the jobs selected in the workbench. execute turns a non-empty structured selection into
 * a list of jobs and opens a modal action dialog; the dialog's UI delegate wraps the inner
 * execution delegate, which asks the shared connection singleton to cancel each job. Connection
 * failures are reported as warning statuses. isEnabled requires the connection to allow the cancel
 * action and every selected job to be active or input. The selection listener callback does
 * nothing.
 */
package com.ibm.cics.zos.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.eclipse.common.ops.DefaultOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.PerformActionDialog;
import com.ibm.cics.zos.comm.IZOSConstants;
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
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class CancelJobCommandHandler extends AbstractHandler implements ISelectionListener{

	/**
	 * Per-job step that the action dialog drives. It reads the outer handler's label provider, so
	 * job names in descriptions match the names in the dialog's list.
	 */
	private class CancelJobExecutionDelegate implements IOperationExecutionDelegate<Job> {
		public void execute(Job job) throws ExecutionFailedException {
			try {
				ZOSConnectable.getSingleton().cancel(job);
			} catch (ConnectionException e) {
				// A connection failure becomes an ExecutionFailedException that carries a warning
				// status built from the cause's message, so the dialog can report it for this job.
				throw failedException(e);
			}
			
		}

		private ExecutionFailedException failedException(Exception e) {
			return new ExecutionFailedException(new DeleteFailedStatus(e));
		}

		public String getOperationName() {
			return ZOSCoreUIMessages.CancelJobCommandHandler_name;
		}

		public String getOperationDescription(Job target) {
			return (ZOSCoreUIMessages.bind(ZOSCoreUIMessages.CancelJobCommandHandler_description, labelProvider.getText(target)));
		}

		/**
		 * Fixed identifier handed to the operation framework for this operation.
		 */
		public int getID() {
			return 805;
		}
	}
	
	  static final String COPYRIGHT =
		    "Licensed Materials - Property of Acme Inc. " + //$NON-NLS-1$
		    "5655EXP (c) Copyright Acme Inc. 2011, 2013 " + //$NON-NLS-1$
		    "All Rights Reserved. " + //$NON-NLS-1$
		    "US Government Users Restricted Rights - Use, duplication " + //$NON-NLS-1$
		    "or disclosure restricted by GSA ADP Schedule Contract with Acme Inc."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(CancelJobCommandHandler.class); 
	
	/**
	 * Shared by the dialog's UI delegate and getOperationDescription, so both render a job with
	 * the same text.
	 */
	private JobLabelProvider labelProvider = new JobLabelProvider();
	
	/**
	 * The unchecked conversion treats every element of the selection as a Job.
	 */
	@SuppressWarnings("unchecked")
	public Object execute(ExecutionEvent event) throws ExecutionException {
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		// A null, non-structured or empty selection is only logged, and no dialog opens.
		if (selection != null && selection instanceof IStructuredSelection && ((IStructuredSelection) selection).size() > 0) {
			List<Job> jobs = ((IStructuredSelection) selection).toList();
			IOperationUIDelegate<Job> uiDelegate = new DefaultOperationUIDelegate<Job>(new CancelJobExecutionDelegate(), labelProvider);
			Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
			Dialog dialog = new PerformActionDialog(shell, uiDelegate, jobs);
			// Blocking makes open() return only after the dialog closes, so execute finishes when
			// the user is done with it.
			dialog.setBlockOnOpen(true);
			dialog.open();
		} else {
			DEBUG.error("execute", "Supplied selection did not make sense"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// The command result is always null, whichever branch ran.
		return null;
	}
	
	  private static class DeleteFailedStatus extends Status {

		    public DeleteFailedStatus(Exception e) {
		      super(IStatus.WARNING, "com.ibm.cics.zos.core.ui", //$NON-NLS-1$
		          "Cancel failed with exception: " + e.getMessage(), e); //$NON-NLS-1$
		    }
		  }

	@Override
	public boolean isEnabled() {
		ZOSConnectable connectable = ZOSConnectable.getSingleton();
		// The connection must permit the cancel action before the selection is even examined.
		if(!connectable.canPerform("ACTION_CANCEL", null)){ //$NON-NLS-1$
			return false;
		}
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		// With no active window there is no selection service to ask, so the command is disabled.
		if(window == null){
			return false;
		}
		ISelectionService selectionService = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService();
		ISelection sel = selectionService.getSelection();
		// A non-structured selection leaves the command enabled. An empty structured selection
		// also gives true, because the loop never runs.
		if(sel instanceof IStructuredSelection){
			@SuppressWarnings("unchecked")
			List<Job> objects = ((IStructuredSelection) sel).toList();
			// Only active or input jobs can be cancelled
			for (Job job : objects) {
				String status = job.getStatus();
				// A single job whose status name is neither ACTIVE nor INPUT disables the command
				// for the whole selection. For example, one ACTIVE job plus one job in any other
				// status gives false.
				if(!((status.equals(IZOSConstants.JobStatus.ACTIVE.name())) ||
						(job.getStatus().equals(IZOSConstants.JobStatus.INPUT.name())))){
					return false;
				}
			}
			return true;
		}
		return true;
	}

	@Override
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
	}
}
