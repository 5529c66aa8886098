package com.ibm.cics.sm.comm.sm;

/**
 * Can be thrown when X-HTTP-Method-Override is not supported
 * 
 */
public class UnsupportedMethodOverrideException extends SMConnectionException {

	private static final long serialVersionUID = 1L;
	/**
	 * Thrown when the server does not support the X-HTTP-Method-Override header. Both constructors
	 * pass straight through to SMConnectionException.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * @param message the detail message
	 */
	public UnsupportedMethodOverrideException(final String message) {
		super(message);
	}

	/**
	 * @param ex the underlying exception
	 */
	public UnsupportedMethodOverrideException(final Exception ex) {
		super(ex);
	}

}
