package com.ibm.cics.operations.internal;

/**
 * Executes operations: each one is run by its own {@link OperationJob}.
 */
public class OperationExecutor {

	/**
	 * Schedule the given operation to run.
	 * 
	 * @param context the context of the operation
	 */
	public void execute(OperationContext context) {
		// A new job for every call, so no job is shared between operations.
		new OperationJob(context).schedule();
	}
}
