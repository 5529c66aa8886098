package com.ibm.cics.core.comm;

/**
 * Thrown when a listener vetoes the disconnection of a connection category.
 */
public class DisconnectVetoedException extends ConnectionException {

	private static final long serialVersionUID = 1L;

	/**
	 * The message is the only state, and no cause is attached.
	 */
	public DisconnectVetoedException(String message) {
		super(message);
	}
}
