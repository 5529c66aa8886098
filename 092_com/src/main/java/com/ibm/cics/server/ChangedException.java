/*
 * Signals the CHANGED response condition. Every constructor fixes the code to RESPCODE.CHANGED,
 * and callers can add a message and resp2, and in the fullest form the raw response bytes and a
 * cause.
 */
package com.ibm.cics.server;

public class ChangedException extends CicsResponseConditionException {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2010, 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static final long serialVersionUID = -1755353481156767890L;
	
	ChangedException(){
		super(RESPCODE.CHANGED);
	}
	
	ChangedException(int resp2){
		super(RESPCODE.CHANGED,resp2);
	}
	
	ChangedException(String message){
		super(message,RESPCODE.CHANGED);
	}
	
	ChangedException(String message, int resp2){
		super(message,RESPCODE.CHANGED,resp2);
	}

	/**
	 * Only this form passes the response bytes and the cause through to the superclass.
	 */
	ChangedException(String message, int resp2, byte[] response, Throwable cause){
		super(message,RESPCODE.CHANGED,resp2,response,cause);
	}

}
