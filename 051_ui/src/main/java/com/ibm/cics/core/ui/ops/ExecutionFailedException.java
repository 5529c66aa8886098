package com.ibm.cics.core.ui.ops;

import org.eclipse.core.runtime.IStatus;

/**
 * An exception carrying the status of a failed execution.
 */
public class ExecutionFailedException extends Exception {
	private static final long serialVersionUID = 1L;
	private final IStatus status;

	/**
	 * @param status
	 *            the status
	 */
	public ExecutionFailedException(IStatus status) {
		// The status must not be null: getMessage and getLocalizedMessage both read its message.
		this.status = status;

	}

	/**
	 * @return the status
	 */
	public IStatus getStatus() {
		return status;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getMessage() {
		return status.getMessage();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("nls")
	public String getLocalizedMessage() {
		return getMessage();
	}
}
