/*
 * Signals the DSSTAT response condition, each constructor handing that fixed code to the
 * superclass with its optional message and resp value.
 */
package com.ibm.cics.server;

public class DestinationStatusChangeException extends CicsResponseConditionException {
	private static final long serialVersionUID = -8721426780749559377L;
	
	DestinationStatusChangeException() {
		super(RESPCODE.DSSTAT);
	}
	
	DestinationStatusChangeException(int resp) {
		super(RESPCODE.DSSTAT, resp);
	}
	
	DestinationStatusChangeException(String message) {
		super(message, RESPCODE.DSSTAT);
	}
	
	DestinationStatusChangeException(String message, int resp) {
		super(message, RESPCODE.DSSTAT, resp);
	}

	/**
	 * Public, unlike the shorter forms, and also forwards a data array and a cause.
	 */
	public DestinationStatusChangeException(String message, int resp, byte[] data, Throwable cause) {
		super(message, RESPCODE.DSSTAT, resp, data, cause);
	}
}
