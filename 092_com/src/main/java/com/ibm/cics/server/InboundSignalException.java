/*
 * Exception for the SIGNAL condition: each constructor fixes the code to RESPCODE.SIGNAL and
 * forwards any message and RESP2 value to CicsResponseConditionException.
 */
package com.ibm.cics.server;

public class InboundSignalException extends CicsResponseConditionException {

	private static final long serialVersionUID = -4604032415387167059L;

	InboundSignalException() {
		super(RESPCODE.SIGNAL);
	}

	InboundSignalException(int Resp2) {
		super(RESPCODE.SIGNAL, Resp2);
	}

	InboundSignalException(String s)  {
		super(s, RESPCODE.SIGNAL);
	}


	InboundSignalException(String s, int Resp2) {
		super(s, RESPCODE.SIGNAL, Resp2);
	}

	/**
	 * Public form that also passes the raw response bytes and an underlying cause.
	 */
	public InboundSignalException(String message, int resp2, byte[] responseCode, Throwable cause) {
		super(message, RESPCODE.SIGNAL, resp2, responseCode, cause);
	}

}
