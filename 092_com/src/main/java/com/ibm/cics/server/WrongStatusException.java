/*
 * Exception fixed to the WRONGSTAT response code; each constructor forwards it to the superclass
 * along with any supplied message, RESP2 value, response bytes or cause.
 */
package com.ibm.cics.server;

public class WrongStatusException extends CicsResponseConditionException {
	private static final long serialVersionUID = -6772677712112244690L;

	WrongStatusException() {
		super(CicsConditionException.RESPCODE.WRONGSTAT);
	}
	WrongStatusException(int Resp2){
		super(CicsConditionException.RESPCODE.WRONGSTAT,Resp2);
	}
	
	WrongStatusException(String message){
		super(message,CicsConditionException.RESPCODE.WRONGSTAT);
	}
	
	WrongStatusException(String message, int Resp2){
		super(message,CicsConditionException.RESPCODE.WRONGSTAT,Resp2);
	}

	/**
	 * Only public constructor, so callers outside this package must supply all four arguments.
	 */
	public WrongStatusException(String message, int resp2, byte[] responseCode, Throwable cause) {
		super(message,CicsConditionException.RESPCODE.WRONGSTAT,resp2,responseCode,cause);
	}

}
