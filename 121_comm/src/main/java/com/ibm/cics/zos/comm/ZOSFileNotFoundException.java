package com.ibm.cics.zos.comm;

import com.ibm.cics.core.comm.ConnectionException;

/**
 * A data set, member, file or job named in a request does not exist on the z/OS system.
 */
public class ZOSFileNotFoundException extends ConnectionException {

	private static final long serialVersionUID = 1L;

	private final String fileName;

	public ZOSFileNotFoundException(String fileName, String message) {
		super(message);
		this.fileName = fileName;
	}

	public String getFileName() {
		return fileName;
	}

	@Override
	public String getMessage() {
		// Puts the localized not-found text first: a message SYS1.X gives "<text> SYS1.X"; a null
		// message appends "null".
		return Messages.ZOSFileNotFoundException_FileNotFound + " " + super.getMessage(); //$NON-NLS-1$
	}
}
