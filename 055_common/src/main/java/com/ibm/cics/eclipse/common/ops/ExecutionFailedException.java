package com.ibm.cics.eclipse.common.ops;

import org.eclipse.core.runtime.IStatus;

/**
 * An exception carrying the status of a failed execution.
 */
public class ExecutionFailedException extends Exception {

	private static final long serialVersionUID = 1L;

	private final IStatus status;

	/**
	 * @param status the status of the failure
	 */
	public ExecutionFailedException(IStatus status) {
		// No message is passed to super; getMessage reads the status, which must not be null.
		this.status = status;
	}

	/**
	 * @return the status of the failure
	 */
	public IStatus getStatus() {
		return status;
	}

	@Override
	public String getMessage() {
		// Read each time, so the message always follows the status.
		return status.getMessage();
	}
}
