/*
 * Exception for the IOERR condition: each constructor fixes the code to RESPCODE.IOERR and passes
 * any message and RESP2 value on to CicsResponseConditionException.
 */
package com.ibm.cics.server;

public class IOErrorException extends CicsResponseConditionException {

	private static final long serialVersionUID = 781750625932558267L;
	
	IOErrorException() {
		super(RESPCODE.IOERR);
	}

	IOErrorException(int Resp2) {
		super(RESPCODE.IOERR, Resp2);
	}
	
	IOErrorException(String s)  {
		super(s, RESPCODE.IOERR);
	}

	IOErrorException(String s, int Resp2) {
		super(s, RESPCODE.IOERR, Resp2);
	}

	/**
	 * Public form that also passes the raw response bytes and an underlying cause.
	 */
	public IOErrorException(String message, int resp2, byte[] responseCode, Throwable cause) {
		super(message, RESPCODE.IOERR, resp2, responseCode, cause);
	}

}
