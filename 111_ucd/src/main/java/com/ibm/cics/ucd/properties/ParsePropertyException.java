package com.ibm.cics.ucd.properties;

/**
 * The input value of a step property is not valid; the message names the field and the rule.
 */
public class ParsePropertyException extends PropertyException {

	private static final long serialVersionUID = 1L;

	public ParsePropertyException(String msg) {
		super(msg);
	}

	/**
	 * Keeps the underlying failure, such as a NumberFormatException, as the cause.
	 */
	public ParsePropertyException(String msg, Throwable ex) {
		super(msg, ex);
	}
}
