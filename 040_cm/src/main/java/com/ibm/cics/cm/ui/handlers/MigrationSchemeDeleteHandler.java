/*
 * Deletes the migration schemes chosen in the active workbench page once the user confirms.
 * execute filters the structured selection down to MigrationScheme objects and lists their names
 * in a Yes/No dialog. On Yes it hands the collected list to a background Job; the list is final so
 * the anonymous Job can still read it after execute has returned. The job deletes the schemes one
 * at a time, logging each server failure and posting deferred status-line messages, and ends with
 * ERROR if any delete threw.
 */
package com.ibm.cics.cm.ui.handlers;

import com.ibm.cics.cm.model.MigrationScheme;
import com.ibm.cics.cm.model.runtime.CMServerDeleteException;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.eclipse.common.ViewHelper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

public class MigrationSchemeDeleteHandler extends AbstractHandler {

	static final String COPYRIGHT 	= "Licensed Materials - Property of IBM 5697-CIC " +
											"(c) Copyright IBM Corp. 2013 " +	
											"All Rights Reserved. US Government Users Restricted Rights - " +
											"Use, duplication or disclosure restricted by " +
											"GSA ADP Schedule Contract with IBM Corp.";
	
	protected static Logger logger = Logger.getLogger("com.ibm.cics.cm.model");

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		ISelection selection = HandlerUtil.getActiveWorkbenchWindow(event).getActivePage().getSelection();
		// Any selection that is not a structured one, such as a text selection, makes the command
		// do nothing.
		if (selection == null || !(selection instanceof IStructuredSelection)) {
			return null;
		} 
		
		IStructuredSelection structuredSelection = (IStructuredSelection) selection;
		List<?> list = structuredSelection.toList();
		final ArrayList<MigrationScheme> schemesToDelete = new ArrayList<MigrationScheme>();
		// Each name is added with a leading newline, so schemes A and B give "\nA\nB" and appear
		// one per line in the confirmation text.
		String schemesString = "";
		for (Object object : list) {
			if (object instanceof MigrationScheme) {
				MigrationScheme scheme = (MigrationScheme) object;
				schemesString += "\n" + scheme.getName();
				schemesToDelete.add(scheme);
			}
		}
		
		// A selection that holds no migration schemes ends here, and no dialog is shown.
		if (schemesToDelete.isEmpty()) {
			return null;
		}
			
		// Yes sits at index 0 and is also passed as the default button, so pressing Enter
		// confirms.
		String[] buttons = new String[2];
		int yesIndex = 0;
		int noIndex = 1;
		buttons[yesIndex] = IDialogConstants.YES_LABEL;
		buttons[noIndex] = IDialogConstants.NO_LABEL;
		MessageDialog mBox = new MessageDialog(HandlerUtil.getActiveWorkbenchWindow(event).getShell(),
		 		Messages.getString("Messages.title.confirmDelete"),
		 		null,
		 		MessageFormat.format(Messages.getString("MigrationSchemesView.message.confirmDelete"), schemesString),
		 		MessageDialog.QUESTION,
		 		buttons,
		 		yesIndex);
		int response = mBox.open();
		
		// open returns the index of the pressed button, and dismissing the dialog without a button
		// also gives a non-zero code, so only an explicit Yes goes on.
		if (response != 0) { // Any answer but yes
			return null;
		}
		
		Job deleteJob = new Job(Messages.getString("MigrationSchemesView.delete.job.text")) {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				// The total work is the number of schemes, and progress is reported once per
				// scheme.
				monitor.beginTask(Messages.getString("MigrationSchemesView.delete.job.text"), schemesToDelete.size());
				int i = 1;
				boolean allOK = true;
				for (MigrationScheme toDelete : schemesToDelete) {
					String schemeName = toDelete.getName();
					monitor.subTask(MessageFormat.format(Messages.getString("MigrationSchemesView.delete.job.text"), schemeName));
					// result stays false when delete throws, so no success message is posted for
					// that scheme; a delete that returns false without throwing also posts nothing
					// and leaves allOK as it was.
					boolean result = false;
					try {
						result = toDelete.delete();
					} catch (CMServerDeleteException e) {
						// The server's return response is put into the failure text, which is
						// logged as a WARNING in the plug-in log and shown in the status line; the
						// loop then moves on to the next scheme instead of stopping.
						Status status = new Status(IStatus.WARNING, 
								"com.ibm.cics.cm.ui", 
								MessageFormat.format(Messages.getString("MigrationSchemesView.delete.failure"), e.getReturnResponse()));
						UIActivator.getDefault().getLog().log(status);
						ViewHelper.setDeferredStatusErrorMessage(status.getMessage());
						allOK = false;
					}
					if (result) {
						ViewHelper.setDeferredStatusInformationMessage(MessageFormat.format(Messages.getString("MigrationSchemesView.delete.success"), schemeName));
					}
					monitor.worked(i++);
				}
				// One failed scheme makes the whole job end with ERROR, even when the other
				// schemes were deleted.
				return allOK ? Status.OK_STATUS : new Status(IStatus.ERROR, "com.ibm.cics.cm.ui", Messages.getString("MigrationSchemesView.delete.job.text"));
			}
		};
		
		// schedule returns at once, so the command finishes before any scheme is deleted; results
		// reach the user only through the deferred status messages and the job status.
		deleteJob.schedule();
		
		return null;
	}

}
