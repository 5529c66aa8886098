package com.ibm.cics.core.ui.ops;

/**
 * An exception indicating that the operation was cancelled
 */
public class OperationCancelledException extends InterruptedException {
	/**
	 * Extends InterruptedException so callers that already handle interruption also handle
	 * cancellation.
	 */
	private static final long serialVersionUID = 1L;
}
