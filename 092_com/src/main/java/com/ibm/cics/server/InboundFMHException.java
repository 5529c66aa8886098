/*
 * Exception for the INBFMH condition: each constructor fixes the code to RESPCODE.INBFMH and
 * forwards any message and RESP2 value to CicsResponseConditionException.
 */
package com.ibm.cics.server;

public class InboundFMHException extends CicsResponseConditionException {

	private static final long serialVersionUID = 5342697453840079054L;

	InboundFMHException() {
		super(RESPCODE.INBFMH);
	}

	InboundFMHException(int Resp2) {
		super(RESPCODE.INBFMH, Resp2);
	}

	InboundFMHException(String s)  {
		super(s, RESPCODE.INBFMH);
	}


	InboundFMHException(String s, int Resp2) {
		super(s, RESPCODE.INBFMH, Resp2);
	}

	/**
	 * Public form that also carries the raw response bytes and a cause.
	 */
	public InboundFMHException(String s, int Resp2, byte[] responseCode, Throwable cause) {
		super(s, RESPCODE.INBFMH, Resp2, responseCode, cause);
	}

}
