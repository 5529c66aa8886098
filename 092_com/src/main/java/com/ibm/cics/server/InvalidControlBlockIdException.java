/*
 * Exception for the CBIDERR condition: each constructor fixes the code to RESPCODE.CBIDERR and
 * forwards any message and RESP2 value to CicsResponseConditionException.
 */
package com.ibm.cics.server;

public class InvalidControlBlockIdException extends CicsResponseConditionException {

	private static final long serialVersionUID = -3030010660550120789L;

	InvalidControlBlockIdException() {
		super(RESPCODE.CBIDERR);
	}

	InvalidControlBlockIdException(int Resp2) {
		super(RESPCODE.CBIDERR, Resp2);
	}

	InvalidControlBlockIdException(String s) {
		super(s, RESPCODE.CBIDERR);
	}

	
	InvalidControlBlockIdException(String s, int Resp2) {
		super(s, RESPCODE.CBIDERR, Resp2);
	}

	/**
	 * Public form that also carries the raw response bytes and a cause for chaining.
	 */
	public InvalidControlBlockIdException(String s, int Resp2, byte[] responseCode, Throwable cause) {
		super(s, RESPCODE.CBIDERR, Resp2, responseCode, cause);
	}
	
}
