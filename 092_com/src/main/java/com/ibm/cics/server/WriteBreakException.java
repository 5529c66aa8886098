/*
 * Exception fixed to the WRBRK response code; each constructor forwards it to the superclass with
 * any supplied message, RESP2 value, response bytes or cause.
 */
package com.ibm.cics.server;

public class WriteBreakException extends CicsResponseConditionException {
	private static final long serialVersionUID = 5752456121634367896L;
	WriteBreakException() {
		super(CicsConditionException.RESPCODE.WRBRK);
	}
	WriteBreakException(int Resp2){
		super(CicsConditionException.RESPCODE.WRBRK,Resp2);
	}
	
	WriteBreakException(String message){
		super(message,CicsConditionException.RESPCODE.WRBRK);
	}
	
	WriteBreakException(String message, int Resp2){
		super(message,CicsConditionException.RESPCODE.WRBRK,Resp2);
	}

	/**
	 * Only public constructor; the other constructors are package-private and need callers in this
	 * package.
	 */
	public WriteBreakException(String message, int resp2, byte[] responseCode, Throwable cause) {
		super(message,CicsConditionException.RESPCODE.WRBRK,resp2,responseCode,cause);
	}

}
