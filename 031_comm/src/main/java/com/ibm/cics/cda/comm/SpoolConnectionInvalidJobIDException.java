/*
 * Spool connection exception thrown by throwFor for message CPHSP121; its constructor sets the
 * type to INVALID_JOB_ID after the base constructor runs.
 */
package com.ibm.cics.cda.comm;

import com.ibm.cics.cda.comm.handlers.ErrorHandler;
import com.ibm.cics.core.comm.ConnectionException;

public class SpoolConnectionInvalidJobIDException extends
		SpoolConnectionException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param handler
	 */
	public SpoolConnectionInvalidJobIDException(ErrorHandler handler) {
		super(handler);
		setExceptionType(ConnectionException.Type.INVALID_JOB_ID);
	}

}
