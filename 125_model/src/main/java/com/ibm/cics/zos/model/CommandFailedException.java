package com.ibm.cics.zos.model;

/**
 * A command sent to the z/OS system (for example a job submission) failed.
 */
public class CommandFailedException extends ZOSModelException {

	private static final long serialVersionUID = 1L;

	public CommandFailedException(Throwable cause) {
		// Reuses the cause's message; a null cause throws NullPointerException here.
		super(cause, cause.getMessage());
	}

}
