package com.ibm.cics.cm.cpsm.comm;

import com.ibm.cics.core.comm.ConnectionException;

/**
 * Connection exception reporting that a request needs the system management connection of the
 * configuration, and there is none.
 */
public class MissingSMConnectionException extends ConnectionException {

	private static final long serialVersionUID = 1L;

	public MissingSMConnectionException() {
		// The message is fixed and names no configuration or request.
		super(Messages.getString("MissingSMConnectionException.message")); //$NON-NLS-1$
	}

}
