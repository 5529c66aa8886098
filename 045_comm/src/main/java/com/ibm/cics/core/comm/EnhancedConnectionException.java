package com.ibm.cics.core.comm;

/**
 * A connection failure whose message has been rewritten for the user; the original failure is the
 * cause.
 */
public class EnhancedConnectionException extends ConnectionException {

	private static final long serialVersionUID = 1L;

	public EnhancedConnectionException(String message, Throwable cause) {
		super(message);
		// Set after super(message) because the superclass constructor used here takes only a
		// message.
		initCause(cause);
	}
}
