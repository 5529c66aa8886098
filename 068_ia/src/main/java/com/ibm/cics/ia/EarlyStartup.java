package com.ibm.cics.ia;

import com.ibm.cics.ia.ui.Messages;
import com.ibm.cics.ia.ui.QueryManager;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.ui.IStartup;

/**
 * This class is used to perform some early initialisation of the UI.
 * 
 */
public class EarlyStartup implements IStartup {

	/** Copyright statement */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " //$NON-NLS-1$
			+ "5655-Y22 " //$NON-NLS-1$
			+ "(c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Schedules a background job that refreshes the queries held by the
	 * query manager.
	 */
	public void earlyStartup() {

		Job job = new Job(Messages.getString("EarlyStartup.LoadIAQueriesMessage")) { //$NON-NLS-1$

			@Override
			protected IStatus run(IProgressMonitor monitor) {
				// Runs on a worker thread, not the UI thread, so startup is not held up while
				// queries load; any UI work done by the refresh must be handed back to the display
				// thread.
				QueryManager.getSingleton().refresh();
				// OK is returned even if the refresh finds nothing; only an exception ends the job
				// with an error.
				return Status.OK_STATUS;
			}
		};
		// Scheduled with no delay.
		job.schedule();
	}
}
