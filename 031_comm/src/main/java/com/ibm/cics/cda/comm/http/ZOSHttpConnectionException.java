/*
 * Connection failure that keeps an HTTP status code for getResponsecode. The numeric constructors
 * also put the code and any response message into the text, so 403 and Forbidden give "HTTP
 * Status-Code 403 Forbidden".
 */
package com.ibm.cics.cda.comm.http;

import com.ibm.cics.core.comm.ConnectionException;

import java.io.InputStream;

public class ZOSHttpConnectionException extends ConnectionException {
	
	private static final long serialVersionUID = -3790557411982362638L;

	private final int responsecode;
	
	public ZOSHttpConnectionException(Exception ex) {
		super(ex);
		// -1 marks a failure where no HTTP status was received, such as a wrapped I/O error.
		responsecode = -1;
	}
	
	public ZOSHttpConnectionException(int responsecode) {
		super("HTTP Status-Code " + responsecode);  //$NON-NLS-1$
		this.responsecode = responsecode;
	}

	public ZOSHttpConnectionException(int responsecode, String responseMessage) {
		super("HTTP Status-Code " + responsecode + " " + responseMessage); 
		this.responsecode = responsecode;
		
	}

	public ZOSHttpConnectionException(int responsecode, String responseMessage, InputStream errorStream) {
		this( responsecode, responseMessage);
	}

	public int getResponsecode() {
		return responsecode;
	}


}
