package com.ibm.cics.operations;

/**
 * An exception which causes an operation to fail.
 */
public class OperationException extends Exception {

	/**
	 * A fixed serial version keeps serialized instances compatible across builds.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Needs both a message and the cause that failed the operation.
	 */
	public OperationException(String message, Throwable cause) {
		super(message, cause);
	}
}
