package com.ibm.cics.ia.runtime;

/**
 * No password is set for the database connection, so the user has to be asked for one.
 */
public class PasswordRequiredException extends ConnectionException {

	private static final long serialVersionUID = 1L;

	public PasswordRequiredException() {
		// The message comes from the message bundle; there is no cause.
		super(Messages.getString("PasswordRequiredException.passwordRequired")); //$NON-NLS-1$
	}
}
