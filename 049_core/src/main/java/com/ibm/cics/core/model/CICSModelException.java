/*
 * Checked exception for model failures, built from either a message or an underlying cause.
 */
package com.ibm.cics.core.model;

public class CICSModelException extends Exception {
	private static final long serialVersionUID = 1L;

	public CICSModelException(String message){
		super(message);
	}

	public CICSModelException(Throwable cause) {
		super(cause);		
	}
		
}
