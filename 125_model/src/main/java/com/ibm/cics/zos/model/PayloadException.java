package com.ibm.cics.zos.model;

/**
 * A z/OS request failed with a known payload error (the message names the payload type).
 */
public class PayloadException extends ZOSModelException {

	private static final long serialVersionUID = 1L;

	public PayloadException(Throwable cause) {
		// The cause's message names the payload type; a null cause throws.
		super(cause, cause.getMessage());
	}

}
