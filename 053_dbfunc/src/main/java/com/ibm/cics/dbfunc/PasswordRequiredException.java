package com.ibm.cics.dbfunc;

import com.ibm.cics.core.comm.ConnectionException;

/**
 * Thrown when a database connection is asked for before a password is known.
 */
public class PasswordRequiredException extends ConnectionException {

	private static final long serialVersionUID = 1L;

	public PasswordRequiredException() {
		// The message comes from the DB2Host.passwordNeeded key; there is no cause.
		super(Messages.getString("DB2Host.passwordNeeded")); //$NON-NLS-1$
	}
}
