/*
 * Signals that a requested resource type was not found, as a SystemManagerConnectionException that
 * only forwards a message or URL details.
 */
package com.ibm.cics.sm.comm;

import java.net.URL;

public class TypeNotFoundException extends SystemManagerConnectionException {
	static final String COPYRIGHT = "(c) Copyright Example Corp. All Rights Reserved.";
	private static final long serialVersionUID = 1L;

	public TypeNotFoundException(String message) {
		super(message);
	}

	public TypeNotFoundException(URL url, int responseCode, String responseMessage) {
		super(url, responseCode, responseMessage);
	}

	public TypeNotFoundException(URL url, int responseCode, String responseMessage,
			String typeName) {
		// The type name becomes the exception message.
		super(typeName, url, responseCode, responseMessage);
	}
}
