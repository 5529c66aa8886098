package com.ibm.cics.cda.comm;

import com.ibm.cph.common.exceptions.AbstractCPHException;

/** A request for the deployment model failed on its way to or from the server. */
public class ModelConnectionException extends AbstractCPHException {

	private static final long serialVersionUID = 1L;

	public ModelConnectionException(String messageCode, Throwable cause) {
		// The message code names the message; the cause is kept.
		super(messageCode, cause);
	}
}
