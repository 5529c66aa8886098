package com.ibm.cics.eclipse.common.ops;

import org.eclipse.core.runtime.IStatus;

/**
 * An exception which indicates an operation failed on one of its targets.
 */
public class OperationFailedException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final IStatus status;
	private final Object target;

	/**
	 * @param status the status of the failure
	 * @param target the target on which the operation failed
	 */
	public OperationFailedException(IStatus status, Object target) {
		// The message is taken from the status now, so the status must not be null.
		super(status.getMessage());
		this.status = status;
		this.target = target;
	}

	/**
	 * @return the status of the failure
	 */
	public IStatus getStatus() {
		return status;
	}

	/**
	 * @return the target on which the operation failed
	 */
	public Object getTarget() {
		return target;
	}
}
