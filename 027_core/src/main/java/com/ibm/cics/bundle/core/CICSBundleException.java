package com.ibm.cics.bundle.core;

/**
 * A bundle project's manifest or parts could not be read, parsed or written; wraps the cause.
 */
public class CICSBundleException extends Exception {

	private static final long serialVersionUID = 1L;

	public CICSBundleException(Throwable cause) {
		// Only the cause is kept. Exception(Throwable) takes cause.toString() as the message when
		// the cause is not null.
		super(cause);
	}
}
