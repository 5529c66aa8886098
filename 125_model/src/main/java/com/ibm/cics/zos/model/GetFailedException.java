package com.ibm.cics.zos.model;

/**
 * Something could not be read from the z/OS system.
 */
public class GetFailedException extends ZOSModelException {

	private static final long serialVersionUID = 1L;

	public GetFailedException(Throwable cause, String message) {
		// The message is given separately, so it may differ from the cause's.
		super(cause, message);
	}

}
