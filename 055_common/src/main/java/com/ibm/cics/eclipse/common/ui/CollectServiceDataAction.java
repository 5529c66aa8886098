package com.ibm.cics.eclipse.common.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.runtime.Activator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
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
 * Collect all of the data necessary for support diagnostics for the CICS
 * Explorer.  Data is collected into a single zip file that can then be exported by
 * the user for submission to support.
 */
public class CollectServiceDataAction implements IWorkbenchWindowActionDelegate, IExecutableExtension {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Software Ltd. 5655EX1 (c) Copyright Example Software Ltd. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(CollectServiceDataAction.class.getPackage().getName());
	
	private IWorkbenchWindow window;
	private String filePrefix = ""; //$NON-NLS-1$

	public void dispose() {
		// Not doing anything here
	}

	public void init(IWorkbenchWindow window) {
		this.window = window;
	}

	public void run(IAction action) {
		// Runs on the UI thread. The dialog blocks, but the collection itself runs in a background
		// job.
		Debug.enter(logger, CollectServiceDataAction.class.getName(), "run", this, action); //$NON-NLS-1$
		FileDialog dialog = new FileDialog(window.getShell(), SWT.SAVE);
		dialog.setText(Messages.getString("CollectServiceDataAction.FileDialog.title")); //$NON-NLS-1$
		dialog.setFilterNames(new String[]{
				Messages.getString("CollectServiceDataAction.FileDialog.ZipFiles"), //$NON-NLS-1$
				Messages.getString("CollectServiceDataAction.FileDialog.AllFiles")}); //$NON-NLS-1$
		dialog.setFilterExtensions(new String[] {"*.zip", "*.*"}); //$NON-NLS-1$ //$NON-NLS-2$
		dialog.setFilterPath(System.getProperty("user.home")); //$NON-NLS-1$
		
		// Adds a timestamp to the file name, e.g. "ExplorerServiceData-20240131-142505.zip", so
		// repeated collections don't clash. The prefix from setInitializationData comes first.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HHmmss"); //$NON-NLS-1$
		String suffix = sdf.format(new Date());
		dialog.setFileName(filePrefix + "ExplorerServiceData-" + suffix + ".zip"); //$NON-NLS-1$ //$NON-NLS-2$

		final String absoluteFilePath = dialog.open();
		Debug.event(logger, CollectServiceDataAction.class.getName(), "File Dialog closed - absoluteFilePath="+absoluteFilePath); //$NON-NLS-1$
		// A null path means the dialog was cancelled, so nothing is collected.
		if (absoluteFilePath != null) {
			// Async job to perform collection of data
			Job job = new Job(Messages.getString("CollectServiceDataAction.Job.Name")) { //$NON-NLS-1$
				@Override
				protected IStatus run(IProgressMonitor monitor) {
					try {
						
						Activator.collectServiceData(absoluteFilePath, monitor);
						// A job cancelled through its monitor reports CANCEL, not OK, even when no
						// exception was thrown.
						return (monitor.isCanceled()) ? Status.CANCEL_STATUS : Status.OK_STATUS;
					} catch (Exception e) {
						String message =Messages.getString("CollectServiceDataAction.Error.message");
						return new Status(IStatus.ERROR, com.ibm.cics.eclipse.common.Activator.ID, message, e);
					}
				}
			};
			// A user job shows progress to the user and can be cancelled.
			job.setUser(true);
			job.schedule();
		}
		
		
		Debug.exit(logger, CollectServiceDataAction.class.getName(), "run"); //$NON-NLS-1$
	}

	public void selectionChanged(IAction action, ISelection selection) {
		// Do nothing
	}

	public void setInitializationData(IConfigurationElement config,
			String propertyName, Object data) throws CoreException {
		
		//The file prefix is the class initialization data, with only alphanumeric values included
		if ("class".equals(propertyName) && data instanceof String) { //$NON-NLS-1$
			// Only letters and digits are kept, so the prefix can't add path separators or other
			// odd characters to the suggested file name. Example: "My-Prod 1" becomes "MyProd1".
			filePrefix = ((String)data).replaceAll("[^A-Za-z0-9]", ""); //$NON-NLS-1$
		}
	}
}
