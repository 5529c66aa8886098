package com.ibm.cics.server;

/**
 * CicsError is the parent class of all CICS API errors.
 * 
 */
public class CicsError extends Error {

	/**
	 * Unchecked error base class; its subclasses report unexpected conditions that callers are not
	 * made to handle.
	 */
	CicsError() {
		super();
	}

	CicsError(String message) {
		super(message);
	}

	CicsError(String message, Throwable cause) {
		super(message, cause);
	}
}
