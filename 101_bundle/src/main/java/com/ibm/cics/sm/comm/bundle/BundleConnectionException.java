package com.ibm.cics.sm.comm.bundle;

import com.ibm.cics.core.comm.ConnectionException;

/**
 * A bundle part could not be read or written by the bundle deploy connection.
 */
public class BundleConnectionException extends ConnectionException {

	private static final long serialVersionUID = 1L;

	public BundleConnectionException(String message) {
		super(message);
	}

	/**
	 * The cause is an Exception, not any Throwable, so an Error cannot be wrapped here.
	 */
	public BundleConnectionException(String message, Exception cause) {
		super(message, cause);
	}
}
