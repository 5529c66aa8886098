/*
 * Deletes the zFS definitions in the active part's selection after a Yes/No confirmation. The
 * matching ZfsDefinition objects are collected and their names shown in the dialog. On Yes, a
 * background Job deletes each one in turn. A success message or a logged warning goes to the
 * status line for each definition, and the job reports ERROR if any deletion threw.
 */
package com.ibm.cics.cm.ui.handlers;

import com.ibm.cics.cm.model.ZfsDefinition;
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

public class ZfsDefinitionDeleteHandler extends AbstractHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC (c) Copyright Example Corp. 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	protected static Logger logger = Logger.getLogger("com.ibm.cics.cm.model"); //$NON-NLS-1$

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Unlike the configuration handler, this uses the active part's selection, so it depends
		// on which view has focus when the command runs.
		final ISelection selection = HandlerUtil.getActiveWorkbenchWindow(event).getActivePage().getSelection();
		if (selection != null && (selection instanceof IStructuredSelection)) {
			final ArrayList<ZfsDefinition> zfsDefsToDelete = new ArrayList<ZfsDefinition>();
			String zfsDefsString = "";
			// Elements of other types are ignored. Names are joined with a leading newline each,
			// so definitions X and Y give "\nX\nY" as the dialog argument.
			for (Object element : ((IStructuredSelection)selection).toList()) {
				if (element instanceof ZfsDefinition) {
					ZfsDefinition zfsDef = (ZfsDefinition) element;
					zfsDefsString = zfsDefsString+ "\n" + zfsDef.getName();
					zfsDefsToDelete.add(zfsDef);
				}
			}

			// An empty result means no definitions were selected, so nothing is asked or deleted.
			if (!zfsDefsToDelete.isEmpty()) {
				final String[] buttons = {IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL};
				final MessageDialog mBox = new MessageDialog(HandlerUtil.getActiveWorkbenchWindow(event).getShell(),
						Messages.getString("Messages.title.confirmDelete"),
						null,
						MessageFormat.format(Messages.getString("ZfsDefinitionsView.message.confirmDelete"), zfsDefsString),
						MessageDialog.QUESTION, buttons, 0);

				// Yes is button index 0, which matches Window.OK, so only Yes schedules the job.
				if (mBox.open() == Window.OK) {
					Job deleteJob = new Job(Messages.getString("ZfsDefinitionsView.delete.job.text")) {
						@Override
						protected IStatus run(IProgressMonitor monitor) {
							// The job runs off the UI thread, after execute has already returned
							// null.
							monitor.beginTask(Messages.getString("ZfsDefinitionsView.delete.job.text"), zfsDefsToDelete.size()); //$NON-NLS-1$
							boolean allOK = true;
							int i = 1;
							for (ZfsDefinition toDelete : zfsDefsToDelete) {
								String zfsDefName = toDelete.getName();
								monitor.subTask(MessageFormat.format(
										Messages.getString("ZfsDefinitionsView.delete.job.text"), zfsDefName));
								boolean result = false;
								try {
									// A false result with no exception leaves allOK true and posts
									// no message.
									result = toDelete.delete();
								} catch (CMServerDeleteException e) {
									// The server's return response is put into a WARNING status,
									// which is written to the plug-in log and also shown on the
									// status line. Deletion then continues with the next
									// definition.
									IStatus status = new Status(IStatus.WARNING, "com.ibm.cics.cm.ui", MessageFormat.format(
											Messages.getString("ZfsDefinitionsView.delete.failure"),
											e.getReturnResponse()));
									//Place a warning in the error log
									UIActivator.getDefault().getLog().log(status);
									//But also show the message on the status line
									ViewHelper.setDeferredStatusErrorMessage(status.getMessage());
									allOK = false;
								}
								if (result) {
									ViewHelper.setDeferredStatusInformationMessage(MessageFormat.format(
											Messages.getString("ZfsDefinitionsView.delete.success"), zfsDefName));
								}
								monitor.worked(i++);
							}
							// An empty-message ERROR status marks the whole job as failed once any
							// single deletion threw.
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
