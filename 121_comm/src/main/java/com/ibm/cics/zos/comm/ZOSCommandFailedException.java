package com.ibm.cics.zos.comm;

import com.ibm.cics.core.comm.ConnectionException;

/**
 * A command sent to the z/OS system (for example a job submission) was answered with a failure.
 */
public class ZOSCommandFailedException extends ConnectionException {

	private static final long serialVersionUID = 1L;

	public ZOSCommandFailedException(String message) {
		// The message is shown as given, with no prefix added.
		super(message);
	}
}
