/*
 * Runs one execution delegate over a list of targets in order, reporting progress and logging a
 * status for each target. For each target it checks for cancellation, notifies the optional
 * listener, runs execute inside a CancellableRunnable, logs a success status and notifies the
 * listener again. The first failure ends the loop. An ExecutionFailedException is logged and
 * rethrown as an unchecked OperationFailedException carrying the target. Interruption becomes
 * OperationCancelledException, and any other exception is wrapped in InvocationTargetException.
 * setListener must be called before run for the listener to see any events.
 */
package com.ibm.cics.core.ui.ops;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.CNXCode;
import com.ibm.cics.core.ui.editors.ExceptionMessageHelper;
import com.ibm.cics.eclipse.common.jobs.CancellableRunnable;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * Performs an operation and posts status messages.
 */
public class OperationPerformingRunnable<T> implements IRunnableWithProgress {

	private static final Logger logger = Logger.getLogger(OperationPerformingRunnable.class.getPackage().getName());
	private IOperationExecutionDelegate<? super T> delegate;
	private List<? extends T> targets;
	/**
	 * Null means no listener; both notify methods check for it.
	 */
	private OperationPerformingRunnableListener listener;

	/**
	 * @param delegate
	 * @param targets
	 */
	public OperationPerformingRunnable(IOperationExecutionDelegate<? super T> delegate, List<? extends T> targets) {
		this.delegate = delegate;
		this.targets = targets;
	}

	/**
	 * Sets a listener
	 * 
	 * @param listener
	 *            the listener
	 */
	public void setListener(OperationPerformingRunnableListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		final String methodName = "run"; //$NON-NLS-1$
		Debug.enter(logger, getClass().getName(), "start", this); //$NON-NLS-1$

		// One work unit per target; with 4 targets, each newChild(1) below uses one of the 4
		// units.
		SubMonitor progress = SubMonitor.convert(monitor, targets.size());
		progress.beginTask(delegate.getOperationName(), targets.size());

		for (int i = 0; i < targets.size(); i++) {
			final T target = targets.get(i);
			// Cancellation is checked only between targets here. The earlier targets have already
			// been executed and logged, and they stay that way.
			if (monitor.isCanceled()) {
				monitor.done();
				throw new OperationCancelledException();
			}
			notifyOperationStarted(target);
			SubMonitor childMonitor = progress.newChild(1);
			// For the third of 4 targets the subtask reads "[3/4]".
			String subTaskName = MessageFormat.format("[{0}/{1}]", i + 1, targets.size()); //$NON-NLS-1$
			childMonitor.beginTask(subTaskName, 1);

			Debug.event(logger, getClass().getName(), "start", i, target); //$NON-NLS-1$

			CancellableRunnable cancellableRunnable = new CancellableRunnable() {
				@Override
				protected Object performLongWork() throws Exception {
					delegate.execute(target);
					return null;
				}
			};
			try {
				cancellableRunnable.run(monitor);
			} catch (ExecutionFailedException ex) {
				monitor.done();
				// The failure status names the operation's CNX error code and this target's
				// description, and the delegate's own status is nested inside it.
				IStatus status = getFailureStatus(delegate.getID(), delegate.getOperationDescription(target), ex);
				ExceptionMessageHelper.log(status);
				// throw exception to stop the runnable
				throw new OperationFailedException(ex.getMessage(), target);
			} catch (InterruptedException e) {
				// exception implies the monitor is finished
				childMonitor.done();
				// throw exception to unwind the stack
				throw new OperationCancelledException();
			} catch (Exception ex) {
				// exception implies the monitor is finished
				childMonitor.done();
				// The wrapped exception keeps the original as its cause, so callers can unwrap the
				// real failure.
				throw new InvocationTargetException(ex, ex.getMessage());
			}

			// Reached only when execute returned normally, so a success status is logged once per
			// completed target.
			IStatus status = getSuccessStatus(delegate.getID(), delegate.getOperationDescription(target));
			ExceptionMessageHelper.log(status);

			notifyOperationFinished(target);

			childMonitor.done();
		}
		monitor.done();
		Debug.exit(logger, getClass().getName(), methodName);
	}

	/**
	 * A MultiStatus is used so that the delegate's status, with its own severity and detail, is
	 * kept as a child under the summary message.
	 */
	private static IStatus getFailureStatus(int code, String description, ExecutionFailedException ex) {
		String message = ExceptionMessageHelper.getOperationFailureDescription(CNXCode.getCNXError(code), description);
		MultiStatus status = new MultiStatus("com.ibm.cics.core.ui.editors", 0, message, null); //$NON-NLS-1$
		status.add(ex.getStatus());
		return status;
	}

	/**
	 * Success is logged at INFO severity, with a message built from the CNX info code for the
	 * operation ID.
	 */
	private static IStatus getSuccessStatus(int code, String description) {
		String message = ExceptionMessageHelper.getOperationSuccessDescription(CNXCode.getCNXInfo(code), description);
		return new Status(IStatus.INFO, "com.ibm.cics.core.ui.editors", message); //$NON-NLS-1$
	}

	/**
	 * @return the operation name
	 */
	public String getOperationName() {
		return delegate.getOperationName();
	}

	private void notifyOperationStarted(T object) {
		if (listener != null) {
			listener.executionStarted(object);
		}
	}

	private void notifyOperationFinished(T object) {
		if (listener != null) {
			listener.executionFinished(object);
		}
	}

}
