/*
 * Checked exception that carries a numeric response code, a response message and an input stream
 * supplied by whoever throws it, so the catcher can inspect the failed response.
 */
package com.ibm.cics.cda.comm;

import java.io.InputStream;

public class CPHErrorStreamException extends Exception {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29(c) Copyright IBM Corp. 2012 All Rights Reserved.           US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with     IBM Corp.";

	private static final long serialVersionUID = 3944321938305522330L;

	private final String responseMessage;
	
	private final int responseCode;

	private final InputStream errorStream;

	/**
	 * The implicit super() call leaves getMessage() null, so the text is only available through
	 * getResponseMessage; the stream is stored as given and is neither read nor closed, so whoever
	 * catches this owns it.
	 */
	public CPHErrorStreamException(int responseCode, String responseMessage, InputStream inputStream) {
		this.responseCode = responseCode;
		this.responseMessage = responseMessage;
		this.errorStream = inputStream;
	}
	
	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * @return the responseMessage
	 */
	public String getResponseMessage() {
		return responseMessage;
	}

	public int getResponseCode() {
		return responseCode;
	}

	public InputStream getErrorStream() {
		return errorStream;
	}

}
