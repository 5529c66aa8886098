package com.ibm.cics.cm.cpsm.comm;

import com.ibm.cics.core.comm.ConnectionException;

/**
 * Connection exception reporting that a filter must be used.
 */
public class CMFilterConnectionException extends ConnectionException {

	private static final long serialVersionUID = 1L;

	public CMFilterConnectionException() {
		// The message text comes from the bundle; a missing key shows as the key wrapped in
		// exclamation marks.
		super(Messages.getString("CMFilterConnectionException.MustUseFilter")); //$NON-NLS-1$
	}

}
