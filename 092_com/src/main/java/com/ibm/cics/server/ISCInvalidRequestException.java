/*
 * Exception for the ISCINVREQ condition, built on CicsConditionException rather than the response
 * variant; each constructor fixes the code to RESPCODE.ISCINVREQ.
 */
package com.ibm.cics.server;

public class ISCInvalidRequestException extends CicsConditionException {

	private static final long serialVersionUID = -5005809404733061794L;

	ISCInvalidRequestException() {
		super(RESPCODE.ISCINVREQ);
	}

	ISCInvalidRequestException(int Resp2) {
		super(RESPCODE.ISCINVREQ, Resp2);
	}

	ISCInvalidRequestException(String s)  {
		super(s, RESPCODE.ISCINVREQ);
	}


	ISCInvalidRequestException(String s, int Resp2) {
		super(s, RESPCODE.ISCINVREQ, Resp2);
	}
	
	/**
	 * Hands the superclass only the message, RESP2 value and cause, with the code still fixed to
	 * ISCINVREQ.
	 */
	ISCInvalidRequestException(String message, int resp2, byte[] responseCode, Throwable cause) {
		super(message, RESPCODE.ISCINVREQ, resp2, cause);
	}

}
