package com.ibm.cics.eclipse.common.jobs;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * One-time delayed job that repeats until a workbench window is available.
 * 
 *
 */
public abstract class DelayedWorkbenchWindowJob extends Job {
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private boolean done = false;
	
	public DelayedWorkbenchWindowJob(String name) {
		super(name);
		// A system job is hidden from the progress views, since it is background plumbing and not
		// user work.
		setSystem(true);
		setUser(false);
	}

	/**
	 * Keep trying to do some work until it succeeds or is cancelled.
	 */
	@Override
	protected IStatus run(final IProgressMonitor monitor) {
		
		final Runnable runnable = new Runnable() {
			public void run() {
				final IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
				if (activeWorkbenchWindow != null) {
					// syncExec runs this on the UI thread, because the active window and its
					// services must be read there.
					done = performWorkWith(activeWorkbenchWindow);
				}
			}
			
		};
		while (!done) {
			// Until the workbench is running nothing is attempted; the loop just sleeps and checks
			// again.
			if (PlatformUI.isWorkbenchRunning()) {
				PlatformUI.getWorkbench().getDisplay().syncExec(runnable);
			}
			if (!done) {
				if (monitor != null && monitor.isCanceled()) {
					return Status.CANCEL_STATUS;
				}
				try {
					// Retries about four times a second; an interrupt is treated like
					// cancellation.
					Thread.sleep(250);
				} catch (InterruptedException e) {
					return Status.CANCEL_STATUS;
				}
			}
		}
		return Status.OK_STATUS;
	}

	/**
	 * Try to do some work
	 * @param activeWorkbenchWindow
	 * @return true if the work is done, false if it needs to be retried
	 */
	protected abstract boolean performWorkWith(IWorkbenchWindow activeWorkbenchWindow);
	
}
