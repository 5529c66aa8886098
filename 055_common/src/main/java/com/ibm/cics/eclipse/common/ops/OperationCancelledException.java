package com.ibm.cics.eclipse.common.ops;

/**
 * An exception indicating that the operation was cancelled
 */
public class OperationCancelledException extends InterruptedException {

	/**
	 * As an InterruptedException, a cancel is also caught by code that catches that type. It has
	 * no message.
	 */
	private static final long serialVersionUID = 1L;
}
