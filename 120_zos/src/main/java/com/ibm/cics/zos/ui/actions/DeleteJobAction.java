/*
 * Asks the user to confirm, then deletes the Job chosen in a viewer. setActivePart stores the
 * part, and run looks up its shell only when the dialog opens. selectionChanged keeps the first
 * selected element only if it is a Job. The OK handler deletes the job through the singleton
 * connectable.
 */
package com.ibm.cics.zos.ui.actions;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.zos.model.Job;
import com.ibm.cics.zos.model.ZOSConnectable;
import com.ibm.cics.zos.ui.ConfirmActionDialog;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class DeleteJobAction implements IObjectActionDelegate {

	private Job job;
	private IWorkbenchPart part;

	/**
	 * The logger is named after this class's package.
	 */
	private static final Logger logger = Logger.getLogger(DeleteJobAction.class.getPackage().getName());

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		part = targetPart;
	}

	public void run(IAction action) {
		ConfirmActionDialog confirmActionDialog = new ConfirmActionDialog(part.getSite().getShell()) {
			@Override
			protected void performOK() throws InterruptedException, InvocationTargetException {
				try {
					// The job is deleted through the shared ZOSConnectable singleton, not through
					// a connectable held by the job.
					ZOSConnectable.getSingleton().delete(job);
				} catch (ConnectionException e) {
					// The failure is logged at WARNING before it is wrapped. The dialog sees only
					// the wrapped exception.
					logger.log(Level.WARNING, ZOSCoreUIMessages.DeleteJobAction_unable_to_delete_job + e);
					throw new InvocationTargetException(e);
				}
			}
		};
		// The job id fills the placeholder in the question.
		confirmActionDialog.setMessage(MessageFormat.format(ZOSCoreUIMessages.DeleteJobAction_delete_job_question, job.getId()));
		confirmActionDialog.setTitle(ZOSCoreUIMessages.DeleteJobAction_delete_job);
		confirmActionDialog.open();
	}

	public void selectionChanged(IAction action, ISelection selection) {
		// The job is cleared first, so a selection that is not a StructuredSelection leaves no
		// job.
		job = null;
		if (selection instanceof StructuredSelection) {
			// An empty selection returns null here, which fails the instanceof test and leaves job
			// null.
			Object selectedObject = ((StructuredSelection)selection).getFirstElement();
			if (selectedObject instanceof Job) {
				job = (Job)selectedObject;
			} else {
				job = null;
			}
		}
	}

}
