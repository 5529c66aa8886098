package com.ibm.cics.core.ui.actions;

import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.internal.ServiceDataCollector;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

/**
 * Collect service data action
 * 
 * Prompt for a filename, and create the zip file containing the service data
 */
public class CollectServiceDataAction implements IWorkbenchWindowActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2009, 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final Logger logger = Logger.getLogger(CollectServiceDataAction.class.getPackage().getName());

	private IWorkbenchWindow window;

	public CollectServiceDataAction() {
		super();
	}

	public void dispose() {
	}

	public void init(IWorkbenchWindow im_window) {
		this.window = im_window;
	}

	public void run(IAction action) {
		Debug.enter(logger, CollectServiceDataAction.class.getName(), "run", this, action);

		// Popup a dialog - File->Save
		FileDialog dialog = new FileDialog(window.getShell(), SWT.SAVE);

		dialog.setText(Messages.getString("CollectServiceDataAction.FileDialog.title")); //$NON-NLS-1$

		String[] filterNames = new String[] {
			Messages.getString("CollectServiceDataAction.FileDialog.ZipFiles"), //$NON-NLS-1$
			Messages.getString("CollectServiceDataAction.FileDialog.AllFiles") }; //$NON-NLS-1$
		dialog.setFilterNames(filterNames);

		// set file extension filter
		String[] filterExtensions = { "*.zip", "*.*" }; //$NON-NLS-1$ //$NON-NLS-2$
		dialog.setFilterExtensions(filterExtensions);

		// default directory
		dialog.setFilterPath(System.getProperty("user.home")); //$NON-NLS-1$

		// default filename
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HHmmss"); //$NON-NLS-1$
		// The timestamp gives the default name, e.g. CICSExplorerServiceData-20240131-154502.zip,
		// so repeated collections do not collide.
		String suffix = sdf.format(new Date());
		dialog.setFileName("CICSExplorerServiceData-" + suffix + ".zip"); //$NON-NLS-1$ //$NON-NLS-2$

		// open the dialog to get the filename
		String absoluteFilePath = dialog.open();
		// The dialog returns null when cancelled; the path is logged before that check, so a null
		// value here means cancel.
		Debug.event(logger, CollectServiceDataAction.class.getName(),
				"File Dialog closed - absoluteFilePath=" + absoluteFilePath); //$NON-NLS-1$

		// if user did not choose cancel
		if (absoluteFilePath != null) {
			// do the collection in a job
			Job job = new Job(Messages.getString("CollectServiceDataAction.Job.Name")) //$NON-NLS-1$
			{
				protected IStatus run(IProgressMonitor monitor) {
					try {
						// make a scd object
						ServiceDataCollector scd = new ServiceDataCollector(absoluteFilePath);
						// create zip file
						scd.createZip(monitor);
						// Cancellation is only polled between steps, so a cancelled run still
						// returns normally and is reported here as CANCEL_STATUS rather than as an
						// error.
						return monitor.isCanceled() ? Status.CANCEL_STATUS : Status.OK_STATUS;
					}
					catch (Exception e) {
						// Report the failure as an error status carrying the exception
						String message = Messages.getString("CollectServiceDataAction.Error.message");
						// Any exception from creating the file or writing the zip ends up here, so
						// the job reports an ERROR status with the cause instead of failing
						// silently.
						return new Status(IStatus.ERROR, "com.ibm.cics.core.ui", message, e);
					}
				}
			};

			// Marks the job as user-initiated so the progress dialog is shown; schedule returns at
			// once, so run finishes before the zip is written.
			job.setUser(true);
			job.schedule();
		}

		Debug.exit(logger, CollectServiceDataAction.class.getName(), "run");

		return;
	}

	public void selectionChanged(IAction action, ISelection selection) {
	}

}
