/*
 * Base for background jobs whose subclasses supply the work in runImpl and the name in
 * formatJobName. run wraps runImpl in a 100-unit progress task and returns an error status
 * carrying any exception. canceling only sets isCancelled, which runImpl has to poll.
 */
package com.ibm.cics.cda.ui.actions;

import com.ibm.cics.eclipse.common.Utilities;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.ui.IWorkbenchPart;

public abstract class AbstractJobStartStopWithCommand extends Job {

	protected final IWorkbenchPart workbenchPart;
	protected IStatusLineManager statusLineManager;
	protected boolean isCancelled;

	/**
	 * @param workbenchPart
	 */
	public AbstractJobStartStopWithCommand(IWorkbenchPart workbenchPart) {
		super(""); //$NON-NLS-1$
		this.workbenchPart = workbenchPart;
		statusLineManager = Utilities.getStatusLineManager(workbenchPart);
		// Called from the constructor, so subclass fields are not yet initialised when
		// formatJobName runs.
		setName(formatJobName());
	}


	protected final IStatus run(IProgressMonitor monitor) {
		monitor.beginTask(getName(), 100);

		try {

			runImpl(monitor);

			monitor.done();
		} catch (Exception ex) {
			return new Status(IStatus.ERROR, "com.ibm.cics.cda.ui", getName(), ex); //$NON-NLS-1$
		}

		return Status.OK_STATUS;
	}


	protected abstract void runImpl(IProgressMonitor monitor) throws Exception;


	protected abstract String formatJobName();


	@Override
	protected void canceling() {
		this.isCancelled = true;
	}
}
