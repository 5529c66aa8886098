package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSActionException;

/**
 * Raised when a request to the system manager connection fails.
 */
public class CICSSystemManagerException extends CICSActionException {

	/**
	 * A fixed serialVersionUID keeps serialized forms compatible while the fields stay the same.
	 */
	private static final long serialVersionUID = 1L;

	public CICSSystemManagerException(String message) {
		super(message);
	}

	public CICSSystemManagerException(Throwable cause) {
		super(cause);
	}
}
