package com.ibm.cics.cda.comm;

import com.ibm.cph.common.exceptions.AbstractCPHException;

/** The deployment server could not be reached. */
public class CPHServerConnectionException extends AbstractCPHException {

	private static final long serialVersionUID = 1L;

	public CPHServerConnectionException(String messageCode, Throwable cause) {
		// The message code names the message; the cause is kept.
		super(messageCode, cause);
	}
}
