package com.ibm.cics.eclipse.common.ops;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * An execution delegate which reports the progress of each execution.
 */
public interface IOperationExecutionDelegateMonitoring<T> extends IOperationExecutionDelegate<T> {

	/**
	 * Executes the operation on the given target, reporting progress to the monitor
	 * 
	 * @param target the object on which to execute the operation
	 * @param monitor the monitor for the execution on this target
	 * @throws ExecutionFailedException if the operation fails on the target
	 */
	public void execute(T target, IProgressMonitor monitor) throws ExecutionFailedException;
}
