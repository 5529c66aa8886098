package com.ibm.cics.core.ui.internal;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * This is a supporting class for implementing {@link Job}s with "hard" 
 * cancellation, i.e. immediately stopping to wait for a job that is currently 
 * running regardless of whether it is controlled by the job's progress monitor 
 * or not (such as jobs that are waiting on e.g. a network event).
 * 
 * By default the jobs extending this class will run a sub-job to do the 
 * actual work and the main job thread will start the sub-job, have it run, 
 * and periodically poll for its completion.
 * 
 * When a system-wide cancel request is issued or when the job's 
 * {@link IProgressMonitor#isCanceled()} returns <code>true</code>, the main 
 * job will stop waiting for the sub-job, notify the subclass through the 
 * abstract {@link JobWithCancelingSupport#cancelingSub()} method and return.
 * 
 * The setting {@link Job#setSystem(boolean)} should be observed and may be 
 * used in the abstract {@link #runSub(IProgressMonitor)} method.
 * 
 * The handler of the {@link #runSub(IProgressMonitor)} should <em>not</em> 
 * be attached to any progress dialog as the job cannot report any progress to 
 * it. 
 *
 */
public abstract class JobWithCancelingSupport extends Job {
	
	/** If set to true the main loop is exited. */
	private volatile boolean canceled = false;

	protected JobWithCancelingSupport(String name) {
		super(name);
	}	
	
	protected final IStatus run(IProgressMonitor monitor) {
		this.canceled = false;
		monitor.beginTask(Messages.getString("JobWithCancelingSupport.taskName"), IProgressMonitor.UNKNOWN); //$NON-NLS-1$
		try {
			// runSub runs in its own job, so this job can stop waiting even when runSub blocks
			// without checking its monitor.
			Job longNonLoopJob = new Job(Messages.getString("JobWithCancelingSupport.jobNamePrefix") + getName()) { //$NON-NLS-1$
				protected IStatus run(IProgressMonitor subMonitor) {
					return runSub(subMonitor);
				}				
			};
			// A cancel request is noticed within about one poll interval.
			long pollMillis = 5;
			// A system job is hidden from the progress UI, which it could not report progress to
			// anyway.
			longNonLoopJob.setSystem(true);
			longNonLoopJob.schedule();
			
			while(true) {
				// The result stays null until the sub-job finishes; a non-null result becomes this
				// job's result.
				IStatus longJobResult = longNonLoopJob.getResult();				
				if (longJobResult != null) {
					return longJobResult;
				}
				safeSleep(pollMillis);
				if (isCanceled(monitor)) {
					// The sub-job is neither canceled nor joined here; it may keep running after
					// CANCEL_STATUS is returned.
					cancelingSub();
					return Status.CANCEL_STATUS;
				}
			}			
			
		} finally {
			// done is called on every exit path, including cancel.
			monitor.done();
		}
	}
	
	/**
	 * Requests cancellation of this job by setting the <code>canceled</code> 
	 * flag, which makes the main loop exit on its next poll.
	 */
	protected final void canceling() {
		// The field is volatile, so a call from another thread is seen by the polling loop.
		this.canceled = true;
	}	
	
	/**
	 * Wrapper around {@link Thread#sleep(long)} that flips the 
	 * <code>canceled</code> flag in case of an interrupted exception.
	 * 
	 * @param millis sleep period
	 */
	private void safeSleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// The exception clears the interrupt status, so the interrupt is recorded in the flag,
			// where isCanceled still sees it.
			this.canceled = true;
		}
	}
	
	/**
	 * @return true if either the canceled flag is set with {@link #canceling()}, 
	 * {@link IProgressMonitor#isCanceled()} is true or the current thread was interrupted.
	 */
	private boolean isCanceled(IProgressMonitor monitor) {
		// Thread.interrupted clears the interrupt status as a side effect.
		if (this.canceled || monitor.isCanceled() || Thread.interrupted()) {
			return true;
		}
		return false;
	}
	
	/**
	 * This operation will be performed in a separate sub-job.
	 * 
	 * @see Job#run(IProgressMonitor)
	 * 
	 * @param monitor
	 *            <strong>This monitor does not report any progress and should
	 *            only be used to check the sub-job's cancel status.</strong>
	 * @return the result of the operation.
	 */
	protected abstract IStatus runSub(IProgressMonitor monitor);
	
	/**
	 * Notification to subclasses that this job will now be canceling. 
	 * This method will typically be called from the job thread to indicate that
	 * job will no longer wait for its sub-job to finish execution.
	 */
	protected abstract void cancelingSub();

}
