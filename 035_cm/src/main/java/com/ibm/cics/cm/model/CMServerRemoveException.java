package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.MessageResponse;

/**
 * The configuration server refused a remove request (taking objects out of a container); the response holds its return and reason codes.
 */
public class CMServerRemoveException extends CMServerException {

	private static final long serialVersionUID = 1L;

	public CMServerRemoveException(MessageResponse aMessageResponse) {
		// Passed up whole; the return and reason codes are read from this response.
		super(aMessageResponse);
	}
}
