package com.ibm.cics.sm.comm;

/**
 * A filter expression that cannot be built or rendered.
 */
public class InvalidFilterException extends Exception {

	/**
	 * Keep fixed unless the serialized form of the exception changes.
	 */
	private static final long serialVersionUID = 1L;

	public InvalidFilterException(String message) {
		super(message);
	}
}
