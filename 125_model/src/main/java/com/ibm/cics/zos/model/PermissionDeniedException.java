package com.ibm.cics.zos.model;

/**
 * The z/OS system refused a request because the user lacks the authority for it.
 */
public class PermissionDeniedException extends ZOSModelException {

	private static final long serialVersionUID = 1L;

	public PermissionDeniedException(Throwable cause) {
		// Takes the cause's message, so the cause must not be null.
		super(cause, cause.getMessage());
	}

}
