/*
 * Turns a server error response into an exception: the message code and inserts come from the
 * response, and the response itself is kept for callers.
 */
package com.ibm.cph.common.exceptions;

import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;

/** The server answered a request with an error response. */
public class CPHErrorResponseException extends AbstractCPHException {

	private static final long serialVersionUID = 1L;

	private final transient CPHResponse response;

	public CPHErrorResponseException(CPHResponse response) {
		super(response.getResponseCode(), response.getInsertList());
		this.response = response;
	}

	public CPHResponse getResponse() {
		return response;
	}
}
