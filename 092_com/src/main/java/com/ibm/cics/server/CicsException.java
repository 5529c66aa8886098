package com.ibm.cics.server;

/**
 * CicsException is the parent class of all CICS API exceptions.
 * 
 */
public class CicsException extends Exception {

	/**
	 * Checked base class; callers must catch or declare these conditions.
	 */
	CicsException() {
		super();
	}

	CicsException(String message) {
		super(message);
	}

	public CicsException(String message, Throwable cause) {
		super(message, cause);
	}
}
