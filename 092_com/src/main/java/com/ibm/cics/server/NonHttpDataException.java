package com.ibm.cics.server;

/**
 * Exception raised when data is found that is not HTTP data.
 */
public class NonHttpDataException extends Exception {

	/**
	 * Fixed so that serialized instances stay compatible.
	 */
	private static final long serialVersionUID = 6782854087478944022L;

	/**
	 * This constructor is package-private, so outside code must supply a message and a cause.
	 */
	NonHttpDataException() {
		super();
	}

	/**
	 * Exception specifying the error message and the nested exception.
	 * 
	 * @param msg
	 *            the error message
	 * @param e
	 *            the nested exception
	 */
	public NonHttpDataException(String msg, Throwable e) {
		super(msg, e);
	}
}
