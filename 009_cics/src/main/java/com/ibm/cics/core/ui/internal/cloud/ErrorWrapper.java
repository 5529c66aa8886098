package com.ibm.cics.core.ui.internal.cloud;

/**
 * A tree node standing for a request that failed, in place of the children it would have given.
 */
public class ErrorWrapper {

	private final Throwable exception;

	public ErrorWrapper(Throwable exception) {
		// The callers shown pass only the non-null cause of a failed fetch.
		this.exception = exception;
	}

	public Throwable getException() {
		return exception;
	}
}
