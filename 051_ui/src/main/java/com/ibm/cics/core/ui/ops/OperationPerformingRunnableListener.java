package com.ibm.cics.core.ui.ops;

/**
 * A listener for objects being executed in an {@link OperationPerformingRunnable}
 */
public interface OperationPerformingRunnableListener {

	/**
	 * Called when the given object starts executing
	 * 
	 * @param object
	 *            the object
	 */
	void executionStarted(Object object);

	/**
	 * Called when the given object finishes executing
	 * 
	 * @param object
	 *            the object
	 */
	void executionFinished(Object object);
}
