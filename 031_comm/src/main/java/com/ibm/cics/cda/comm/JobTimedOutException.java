/*
 * Connection exception for a job that timed out, carrying its job ID and a localized message kept
 * apart from the plain message given to the superclass.
 */
package com.ibm.cics.cda.comm;

import com.ibm.cics.core.comm.ConnectionException;

public class JobTimedOutException extends ConnectionException {

	private static final long serialVersionUID = -4045160015967533427L;
	private final String jobID;
	/**
	 * Returned as is by getLocalizedMessage, so it can differ from getMessage.
	 */
	private final String localizedMessage;
	
	public JobTimedOutException(String jobID, String message, String localizedMessage) {
		super(message);
		this.jobID = jobID;
		this.localizedMessage = localizedMessage;
	}
	
	/**
	 * The localized message supplied when this exception was created.
	 */
	@Override
	public String getLocalizedMessage() {
		return localizedMessage;
	}
	

	public String getJobID() {
		return jobID;
	}

}
