package com.ibm.cics.zos.model;

/**
 * Base of the failures the z/OS model reports for requests to the z/OS system.
 */
public abstract class ZOSModelException extends java.io.IOException {

	/**
	 * Extends IOException, so a catch of IOException also catches every model failure.
	 */
	private static final long serialVersionUID = 1L;

	public ZOSModelException(String message) {
		super(message);
	}

	public ZOSModelException(Throwable cause, String message) {
		super(message, cause);
	}

}
