package com.ibm.cics.core.connections.internal;

/**
 * The location of a connection provider (a file or URL) cannot be used.
 */
public class BadLocationException extends Exception {

	private static final long serialVersionUID = 1L;

	public BadLocationException(String message) {
		super(message);
	}

	/**
	 * Wraps the failure met while using the location.
	 */
	public BadLocationException(Throwable cause) {
		super(cause);
	}
}
