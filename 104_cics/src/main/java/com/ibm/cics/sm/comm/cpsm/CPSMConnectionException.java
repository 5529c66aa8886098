package com.ibm.cics.sm.comm.cpsm;

import com.ibm.cics.sm.comm.SystemManagerConnectionException;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Thrown when there is a problem connecting to CPSM.
 */
public class CPSMConnectionException extends SystemManagerConnectionException {

	static final String COPYRIGHT = //
	"Licensed Materials - Property of Example Vendor " //$NON-NLS-1$
			+ "5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright Example Vendor 2009, 2011 " //$NON-NLS-1$
			+ "All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted " //$NON-NLS-1$
			+ "by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	private static final Logger logger = Logger
			.getLogger(CPSMConnectionException.class.getPackage().getName());

	/**
	 * Constructor.
	 * 
	 * @param e
	 *            the exception
	 */
	public CPSMConnectionException(Exception e) {

		super(e);

	}

	/**
	 * Constructor.
	 * 
	 * @param url
	 *            the URL.
	 * @param request
	 *            the request.
	 * @param response
	 *            the response.
	 * @param reason
	 *            the reason.
	 */
	public CPSMConnectionException(URL url, String request, String response,
			String reason) {

		// The message joins the URL and request with "?" and appends response and reason, so a
		// null argument shows as the text "null" rather than failing.
		super(url + "?" + request + ": " + response + ", " + reason); //$NON-NLS-1$

		// Runs after super so the parsed codes are set on the fully built exception; a parse
		// failure is logged and the message still stands.
		setResponseAndReason(response, reason);

	}

	/**
	 * Constructor.
	 * 
	 * @param url
	 *            the URL.
	 * @param status
	 *            the status of the response.
	 */
	public CPSMConnectionException(URL url, String status) {

		// Only the status becomes the message; the URL is accepted but not included.
		super(status);

	}

	/**
	 * Constructor.
	 * 
	 * @param url
	 *            the URL.
	 * @param response
	 *            the response.
	 * @param reason
	 *            the reason.
	 */
	public CPSMConnectionException(URL url, String response, String reason) {

		super(response + ", " + reason); //$NON-NLS-1$

		setResponseAndReason(response, reason);

	}

	/**
	 * Parsing errors are caught here so that building the exception never throws; on failure the
	 * response and reason codes keep whatever values they had before, including a response set
	 * just before a failed reason parse.
	 */
	private void setResponseAndReason(String response, String reason) {
		try {
			this.response = getResponseCode(response);
			this.reason = getReasonCode(reason);
		} catch (Exception e) {
			logger.logp(Level.SEVERE, "CPSMConnectionException", "setResponseAndReason", e.getLocalizedMessage(), e); //$NON-NLS-1$
		}

	}

	/**
	 * Constructor
	 * 
	 * @param url
	 *            the URL.
	 * @param responseCode
	 *            the HTTP response code.
	 * @param responseMessage
	 *            the HTTP response message.
	 */
	public CPSMConnectionException(URL url, int responseCode,
			String responseMessage) {

		super(responseCode, responseMessage);

	}

	/**
	 * Constructor.
	 * 
	 * @param url
	 *            the URL.
	 * @param request
	 *            the request.
	 * @param responseCode
	 *            the HTTP response code.
	 * @param responseMessage
	 *            the HTTP response message.
	 */
	public CPSMConnectionException(URL url, String request, int responseCode,
			String responseMessage) {

		// Calls url.toString(), so a null URL throws NullPointerException here instead of
		// producing an exception.
		super("url=" + url.toString() + ", request=" + request + ", code=" //$NON-NLS-1$
				+ responseCode + ", message=" + responseMessage); //$NON-NLS-1$

	}

	/**
	 * Constructor.
	 * 
	 * @param message
	 *            the message.
	 * @param url
	 *            the URL.
	 * @param request
	 *            the request.
	 */
	public CPSMConnectionException(String message, URL url, String request) {

		// Same as above: url must not be null.
		super(message + " url=" + url.toString() + ", request=" + request); //$NON-NLS-1$

	}

}
