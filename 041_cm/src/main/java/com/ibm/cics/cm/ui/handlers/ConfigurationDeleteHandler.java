/*
 * Deletes the configurations selected in the configurations view once the user confirms. Selected
 * Configuration objects are gathered on the UI thread and their names listed in a Yes/No dialog.
 * On Yes, a background Job deletes them one at a time, reporting each result on the status line
 * and logging failures. The job ends with ERROR status if any deletion threw.
 */
package com.ibm.cics.cm.ui.handlers;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.runtime.CMServerDeleteException;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.eclipse.common.ViewHelper;

import java.text.MessageFormat;
import java.util.ArrayList;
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
import org.eclipse.jface.window.Window;
import org.eclipse.ui.handlers.HandlerUtil;

public class ConfigurationDeleteHandler extends AbstractHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC (c) Copyright Example Corp. 2013, 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	protected static Logger logger = Logger.getLogger("com.ibm.cics.cm.model"); //$NON-NLS-1$

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// The selection is read from the configurations view by its ID, so the command acts on
		// that view's selection even when another part is active.
		final ISelection selection = HandlerUtil.getActiveWorkbenchWindow(event).getActivePage()
				.getSelection("com.ibm.cics.cm.view.configurations");
		if (selection != null && (selection instanceof IStructuredSelection)) {
			final ArrayList<Configuration> configsToDelete = new ArrayList<Configuration>();
			String configsString = "";
			// Elements that are not Configuration objects are skipped. Each kept name is prefixed
			// with a newline, so selecting A and B yields "\nA\nB" for the dialog text.
			for (Object element : ((IStructuredSelection)selection).toList()) {
				if (element instanceof Configuration) {
					Configuration config = (Configuration) element;
					configsString = configsString+ "\n" + config.getName();
					configsToDelete.add(config);
				}
			}

			// If nothing usable was selected, no dialog appears and the method returns null.
			if (!configsToDelete.isEmpty()) {
				final String[] buttons = {IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL};
				final MessageDialog mBox = new MessageDialog(HandlerUtil.getActiveWorkbenchWindow(event).getShell(),
						Messages.getString("Messages.title.confirmDelete"),
						null,
						MessageFormat.format(Messages.getString("ConfigurationsView.message.confirmDelete"), configsString),
						MessageDialog.QUESTION, buttons, 0);

				// MessageDialog.open returns the index of the pressed button. Yes sits at index 0,
				// which equals Window.OK, so only Yes starts the deletion.
				if (mBox.open() == Window.OK) {
					Job deleteJob = new Job(Messages.getString("ConfigurationsView.delete.job.text")) {
						@Override
						protected IStatus run(IProgressMonitor monitor) {
							// run executes on a job worker thread after execute has returned,
							// working from the final list captured on the UI thread.
							monitor.beginTask(Messages.getString("ConfigurationsView.delete.job.text"), configsToDelete.size()); //$NON-NLS-1$
							boolean allOK = true;
							int i = 1;
							for (Configuration toDelete : configsToDelete) {
								String configurationName = toDelete.getName();
								monitor.subTask(MessageFormat.format(
										Messages.getString("ConfigurationsView.delete.job.text"), configurationName));
								boolean result = false;
								try {
									// A delete that returns false without throwing shows no
									// message and leaves allOK true.
									result = toDelete.delete();
								} catch (CMServerDeleteException e) {
									// A server-side failure becomes a WARNING status carrying the
									// server's return response, and the loop continues with the
									// next configuration.
									IStatus status = new Status(IStatus.WARNING, "com.ibm.cics.cm.ui", MessageFormat.format(
											Messages.getString("ConfigurationsView.delete.failure"),
											e.getReturnResponse()));
									//Place a warning in the error log
									UIActivator.getDefault().getLog().log(status);
									//But also show the message on the status line
									ViewHelper.setDeferredStatusErrorMessage(status.getMessage());
									allOK = false;
								}
								if (result) {
									ViewHelper.setDeferredStatusInformationMessage(MessageFormat.format(
											Messages.getString("ConfigurationsView.delete.success"), configurationName));
								}
								monitor.worked(i++);
							}
							// The ERROR status has an empty message because the per-item details
							// were already logged and shown.
							return allOK ? Status.OK_STATUS : new Status(IStatus.ERROR, "com.ibm.cics.cm.ui", "");
						}
					};
					deleteJob.schedule();
					return null;
				}
			}
		}
		return null;
	}
}
