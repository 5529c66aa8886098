/*
 * Exception for a failed CPSM connection, whose message is built from the request URL, request
 * text, CPSM response and reason strings, or a numeric code and message, depending on the
 * constructor used. The two constructors that take response and reason strings also pass them to
 * setResponseAndReason. That method stores the converted codes in fields inherited from
 * SystemManagerConnectionException.
 */
package com.ibm.cics.sm.comm.cpsm;

import com.ibm.cics.sm.comm.SystemManagerConnectionException;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CPSMConnectionException extends SystemManagerConnectionException {

	/*package*/ static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2019 " +
		"All Rights Reserved. US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with IBM Corp.";

	private static final Logger logger = Logger.getLogger(CPSMConnectionException.class.getPackage().getName());
	private static final long serialVersionUID = 1L;

	public CPSMConnectionException(final Exception ex) {
		super(ex);
	}

	public CPSMConnectionException(final URL url, final String request, final String response, final String reason) {
		// The message has the form url?request: response, reason, with each part printed as null
		// if it is null.
		super(url + "?" + request + ": " + response + ", " + reason);
		setResponseAndReason(response, reason);
	}

	public CPSMConnectionException(URL url, String status) {
		super(status);
	}

	public CPSMConnectionException(final URL url, final String response, final String reason) {
		super("Exception in CPSM connection: " + response + ", " + reason);
		setResponseAndReason(response, reason);
	}

	/**
	 * Converts the response first and then the reason through the inherited getResponseCode and
	 * getReasonCode. Any exception is logged at SEVERE and swallowed, so the exception object is
	 * still built. If only the reason conversion fails, the response code is already stored.
	 */
	private void setResponseAndReason(final String response, final String reason) {
		try {
			this.response = getResponseCode(response);
			this.reason = getReasonCode(reason);
		} catch (Exception e) {
			logger.logp(Level.SEVERE, "CPSMConnectionException", "setResponseAndReason", e.getLocalizedMessage(), e);
		}
	}

	public CPSMConnectionException(final URL url, final int responseCode, final String responseMessage) {
		super(responseCode, responseMessage);
	}

	public CPSMConnectionException(final URL url, String request, int responseCode, String responseMessage) {
		// url must not be null here because toString is called on it, while the url-first string
		// constructors concatenate it and would print null.
		super("url=" + url.toString() + ", request=" + request + ", code=" + responseCode + ", message=" + responseMessage);
	}

	public CPSMConnectionException(final String message, final URL url, final String request) {
		super(message + " url=" + url.toString() + ", request=" + request);
	}

}
