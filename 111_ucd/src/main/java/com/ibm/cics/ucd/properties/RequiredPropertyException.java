package com.ibm.cics.ucd.properties;

/**
 * A required step property was given no value.
 */
public class RequiredPropertyException extends PropertyException {

	private static final long serialVersionUID = 1L;

	/**
	 * Takes only a message: a missing value has no underlying failure to carry.
	 */
	public RequiredPropertyException(String msg) {
		super(msg);
	}
}
