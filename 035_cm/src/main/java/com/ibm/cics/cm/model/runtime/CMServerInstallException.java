package com.ibm.cics.cm.model.runtime;

/**
 * The configuration server refused a install request; the response holds its return and reason codes.
 */
public class CMServerInstallException extends CMServerException {

	private static final long serialVersionUID = 1L;

	/**
	 * The response keeps the server's codes for callers to read.
	 */
	public CMServerInstallException(MessageResponse aMessageResponse) {
		super(aMessageResponse);
	}
}
