package com.ibm.cics.cm.model;

/**
 * A value typed into a filter is not valid for its attribute.
 */
public class IllegalAttributeException extends Exception {

	private static final long serialVersionUID = 1L;

	public IllegalAttributeException(Exception cause) {
		// Takes the cause's message as its own; a null cause throws.
		super(cause.getMessage(), cause);
	}
}
