package com.ibm.cics.core.ui.ops;

/**
 * An exception which indicates an operation failed.
 */
public class OperationFailedException extends RuntimeException {
	private static final long serialVersionUID = 1L;
	/**
	 * The target is the item the failure applies to, so callers can tell which item in a batch
	 * failed.
	 */
	private Object target;

	/**
	 * Creates an operation failed exception with an explanation
	 * 
	 * @param message
	 * @param target
	 */
	public OperationFailedException(String message, Object target) {
		super(message);
		this.target = target;
	}

	/**
	 * @return the target on which the operation failed
	 */
	public Object getTarget() {
		return target;
	}
}
