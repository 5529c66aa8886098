/*
 * Signals the SELNERR response condition; every constructor passes that fixed code to the
 * superclass with whatever message, resp value, data and cause it receives.
 */
package com.ibm.cics.server;

public class DestinationSelectionErrorException extends CicsResponseConditionException {
	private static final long serialVersionUID = 5871492084290012142L;

	DestinationSelectionErrorException() {
		super(RESPCODE.SELNERR);
	}

	DestinationSelectionErrorException(int resp) {
		super(RESPCODE.SELNERR, resp);
	}

	DestinationSelectionErrorException(String message) {
		super(message, RESPCODE.SELNERR);
	}

	DestinationSelectionErrorException(String message, int resp) {
		super(message, RESPCODE.SELNERR, resp);
	}

	/**
	 * Only this full form is public; the shorter forms are package-private.
	 */
	public DestinationSelectionErrorException(String message, int resp, byte[] data, Throwable cause) {
		super(message, RESPCODE.SELNERR, resp, data, cause);
	}
}
