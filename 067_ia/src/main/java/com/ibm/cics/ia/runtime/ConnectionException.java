package com.ibm.cics.ia.runtime;

/**
 * The analyser's database cannot be used: connection details missing or refused, or the
 * database is not at a level this client reads.
 */
public class ConnectionException extends Exception {

	private static final long serialVersionUID = 1L;

	public ConnectionException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying database error as the cause.
	 */
	public ConnectionException(String message, Throwable cause) {
		super(message, cause);
	}
}
