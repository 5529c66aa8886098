package com.ibm.cics.zos.comm;

import com.ibm.cics.core.comm.ConnectionException;

/**
 * A file could not be written because it is in use on the z/OS system.
 */
public class ZOSFileBusyException extends ConnectionException {

	private static final long serialVersionUID = 1L;

	public ZOSFileBusyException(Exception cause) {
		// Always the same localized message; the failure's details stay in the cause.
		super(Messages.ZOSFileBusyException_FileBusy, cause);
	}
}
