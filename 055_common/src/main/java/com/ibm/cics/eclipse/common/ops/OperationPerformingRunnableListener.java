package com.ibm.cics.eclipse.common.ops;

/**
 * A listener for targets being executed in an {@link OperationPerformingRunnable}
 */
public interface OperationPerformingRunnableListener {

	/**
	 * @param object the target which starts executing
	 */
	void executionStarted(Object object);

	/**
	 * @param object the target which finished executing successfully
	 */
	void executionFinished(Object object);
}
