/*
 * Runs an execution delegate once for each target, in the collection's order, as a
 * progress-reporting runnable that the dialog starts in a modal context. Each target gets one unit
 * of a SubMonitor and a subtask label. The delegate call runs inside a CancellableRunnable. A
 * listener, if set, hears about each target before it starts and again only after it succeeds. The
 * first failure stops the loop: it is logged, then rethrown as an InvocationTargetException, with
 * the failing target attached when the delegate raised ExecutionFailedException.
 */
package com.ibm.cics.eclipse.common.ops;

import com.ibm.cics.common.util.CNXCode;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.eclipse.common.jobs.CancellableRunnable;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * A class for use in a dialog to perform an operation with a list of targets
 */
public class OperationPerformingRunnable<T> implements IRunnableWithProgress {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2009, 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(OperationPerformingRunnable.class.getPackage().getName());

	private IOperationExecutionDelegate<? super T> delegate;
	private Collection<? extends T> targets;
	private OperationPerformingRunnableListener listener;

	public OperationPerformingRunnable(IOperationExecutionDelegate<? super T> delegate, Collection<? extends T> targets) {
		this.delegate = delegate;
		this.targets = targets;
	}

	public void setListener(OperationPerformingRunnableListener listener) {
		this.listener = listener;
	}

	public final void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		Debug.enter(logger, this.getClass().getName(), "start", this); //$NON-NLS-1$

		// Total work equals the target count, so each one-unit child monitor moves the bar evenly;
		// with 4 targets, each one completes a quarter.
		SubMonitor progress = SubMonitor.convert(monitor, targets.size());

		int i = 0;
		for (final T target : targets) {
			// Cancellation is checked only here, before each target starts; this check does not
			// stop a target that is already executing.
			if (progress.isCanceled()) {
				monitor.done();
				throw new OperationCancelledException();
			}
			notifyOperationStarted(target);
			final SubMonitor childMonitor = progress.newChild(1);
			// i starts at zero and rises only after a success, so the third target is labelled
			// "[3/N]", where N is the target count.
			String subTaskName = MessageFormat.format("[{0}/{1}]", i + 1, targets.size()); //$NON-NLS-1$
			childMonitor.beginTask(subTaskName, 1);

			Debug.event(logger, this.getClass().getName(), "start", i, target); //$NON-NLS-1$
			CancellableRunnable execution = new CancellableRunnable() {
				@Override
				protected Object performLongWork() throws Exception {
					// A delegate that accepts a monitor gets the child monitor so it can report
					// its own progress; any other delegate is called with the target alone.
					if (delegate instanceof IOperationExecutionDelegateMonitoring) {
						((IOperationExecutionDelegateMonitoring<T>) delegate).execute(target, childMonitor);
					} else {
						delegate.execute(target);
					}
					return null;
				}
			};

			try {
				execution.run(childMonitor, 0);
			} catch (ExecutionFailedException ex) {
				// For a known failure, a MultiStatus is logged with the delegate's status nested
				// inside it. OperationFailedException carries that status and the target, so the
				// dialog can mark the item failed and show the message.
				childMonitor.done();
				IStatus status = getFailureStatus(delegate.getID(), delegate.getOperationDescription(target), ex);
				ViewHelper.log(status);
				throw new InvocationTargetException(new OperationFailedException(ex.getStatus(), target));
			} catch (InterruptedException e) {
				childMonitor.done();
				throw new OperationCancelledException();
			} catch (Exception ex) {
				// Any other exception is wrapped without a target, so the dialog has to fall back
				// on the last target it saw start.
				childMonitor.done();
				throw new InvocationTargetException(ex, ex.getMessage());
			}
			// The success status is logged and the listener notified before the next target, so
			// listener counts include only finished targets.
			IStatus status = getSuccessStatus(delegate.getID(), delegate.getOperationDescription(target));
			ViewHelper.log(status);
			notifyOperationFinished(target);
			i++;
		}

		monitor.done();

		Debug.exit(logger, this.getClass().getName(), "run"); //$NON-NLS-1$
	}

	private static IStatus getFailureStatus(int code, String description, ExecutionFailedException ex) {
		// The message combines the code text looked up from the delegate's ID with the delegate's
		// description of this target.
		String message = OperationUtils.getOperationFailureDescription(CNXCode.getCNXError(code), description);
		MultiStatus status = new MultiStatus(Activator.ID, 0, message, null);
		status.add(ex.getStatus());

		return status;
	}

	private static IStatus getSuccessStatus(int code, String description) {
		String message = OperationUtils.getOperationSuccessDescription(CNXCode.getCNXInfo(code), description);
		return new Status(IStatus.INFO, Activator.ID, message);
	}

	public String getOperationName() {
		return delegate.getOperationName();
	}

	private void notifyOperationStarted(T object) {
		// With no listener set, notifications are silently skipped.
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
