package com.ibm.cics.cda.comm;

import com.ibm.cics.core.comm.ConnectionException;

/**
 * Exception indicating job has failed with a JCL Error
 * 
 *
 */
public class JobJCLErrorException extends ConnectionException {
	
	private static final long serialVersionUID = 1L;
	/**
	 * When set, this is returned from getLocalizedMessage in place of the plain message.
	 */
	private String localizedMessage = null;
	
	/**
	 * Constructor that takes a message.
	 * 
	 * @param message the message.
	 */
	public JobJCLErrorException(String message) {
		super(message);
	}
	
	
	public JobJCLErrorException(final String message, final String localizedMessage) {
		super(message);
		this.localizedMessage = localizedMessage;
	}

	/**
	 * Constructor that takes an exception.
	 * 
	 * @param ex the exception.
	 */
	public JobJCLErrorException(Exception ex) {
		super(ex);
	}
	
	/**
	 * Constructor that takes a message and an exception.
	 * 
	 * @param message the message.
	 * 
	 * @param ex the exception.
	 */
	public JobJCLErrorException(String message, Exception ex) {
		super(message, ex);
	}


	/* (non-Javadoc)
	 * @see java.lang.Throwable#getLocalizedMessage()
	 */
	@Override
	public String getLocalizedMessage() {
		// Only the two-argument constructor sets the localized text; every other constructor falls
		// back to the superclass.
		if (localizedMessage != null) {
			return localizedMessage;
		}
		return super.getLocalizedMessage();
	}
	
	
	
	
}
