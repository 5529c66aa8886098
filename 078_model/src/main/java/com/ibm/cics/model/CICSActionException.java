package com.ibm.cics.model;

/**
 * Raised when an action on managed resources (get, resolve, delete, perform) fails.
 */
public class CICSActionException extends Exception {

	/**
	 * Fixed serial version; change it only when the serialized form of the class changes.
	 */
	private static final long serialVersionUID = 1L;

	public CICSActionException(String message) {
		super(message);
	}

	public CICSActionException(Throwable cause) {
		super(cause);
	}

	public CICSActionException(String message, Throwable cause) {
		super(message, cause);
	}
}
