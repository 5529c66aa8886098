package com.ibm.cics.zos.model;

/**
 * A create, save or delete on the z/OS system failed.
 */
public class UpdateFailedException extends ZOSModelException {

	private static final long serialVersionUID = 1L;

	public UpdateFailedException(String message) {
		// Without a cause, as in the refused save of job spool, which passes the path.
		super(message);
	}

	public UpdateFailedException(Throwable cause, String message) {
		super(cause, message);
	}

}
