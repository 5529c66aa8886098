package com.ibm.cics.zos.comm;

import com.ibm.cics.core.comm.ConnectionException;

/**
 * The z/OS system refused a request because the user lacks the authority for it.
 */
public class ZOSPermissionDeniedException extends ConnectionException {

	private static final long serialVersionUID = 1L;

	public ZOSPermissionDeniedException(String message) {
		super(message);
	}

	public ZOSPermissionDeniedException(Exception cause) {
		super(cause);
	}

	@Override
	public String getMessage() {
		// Puts the localized permission-denied text before the superclass message; a null message
		// appears as "null".
		return Messages.ZOSPermissionDeniedException_PermissionDenied + " " + super.getMessage(); //$NON-NLS-1$
	}
}
