package com.ibm.cics.cda.comm;

import com.ibm.cics.core.comm.ConnectionException;

/**
 * Exception indicating a job has failed 
 */
public class JobFailedException extends ConnectionException {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Constructor that takes a message.
	 * 
	 * @param message the message.
	 */
	public JobFailedException(String message) {
		super(message);
	}
	
	/**
	 * Constructor that takes an exception.
	 * 
	 * @param ex the exception.
	 */
	public JobFailedException(Exception ex) {
		super(ex);
	}
	
	/**
	 * Constructor that takes a message and an exception.
	 * 
	 * @param message the message.
	 * 
	 * @param ex the exception.
	 */
	public JobFailedException(String message, Exception ex) {
		super(message, ex);
	}

}
