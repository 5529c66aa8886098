package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.clone.Cloner;
import com.ibm.cics.common.util.Debug;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * A runnable to handle the operation to derive the new jobname and data set names
 *
 */
public class DeriveDatasetsRunnable implements IRunnableWithProgress {

	private static Logger logger = Logger.getLogger(DeriveDatasetsRunnable.class.getPackage().getName());
	private final Cloner cloner;
	/**
	 * Constructor which takes a cloner as input
	 * 
	 * @param cloner
	 */
	public DeriveDatasetsRunnable(Cloner cloner) {
		// Both derivations act on this cloner in place; the runnable produces no result of its
		// own.
		this.cloner = cloner;
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.operation.IRunnableWithProgress#run(org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void run(IProgressMonitor monitor) throws InterruptedException, InvocationTargetException {
		Debug.enter(logger, getClass().getName(), "run", monitor); //$NON-NLS-1$

		try {

			// Unknown total because the cloner reports no progress back.
			monitor.beginTask(Messages.DeriveDatasetsRunnable_monitor_begin_task_message, IProgressMonitor.UNKNOWN);

			Debug.enter(logger, getClass().getName(), "run(IProgressMonitor)"); //$NON-NLS-1$
			monitor.subTask(Messages.DeriveDatasetsRunnable_deriving_monitor_subtask_message);
			/*
			 * Derive the new data set names
			 */
			cloner.deriveNewDatasetNames();
			
			/*
			 * Derive the new jobname
			 */
			monitor.subTask(Messages.DeriveDatasetsRunnable_deriving_job_monitor_subtask_message);
			// Runs after the data set names are derived, so any jobname logic that depends on them
			// sees the new names.
			cloner.deriveNewJobname();
			
			monitor.done();
		

		} catch (Exception e) {
			// Every failure, including cancellation, comes out as InvocationTargetException, so
			// callers never see InterruptedException from this runnable.
			throw new InvocationTargetException(e);
		}

		// Skipped when an exception is thrown, so enter and exit log entries pair up only on
		// success.
		Debug.exit(logger, getClass().getName(), "run(IProgressMonitor)"); //$NON-NLS-1$

	}
}
