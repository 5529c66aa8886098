/*
 * Spool connection exception thrown by throwFor for message CPHSP029; its constructor sets the
 * type to FILE_NOT_FOUND after the base constructor runs.
 */
package com.ibm.cics.cda.comm;

import com.ibm.cics.cda.comm.handlers.ErrorHandler;
import com.ibm.cics.core.comm.ConnectionException;

public class SpoolConnectionFileNotFoundException extends SpoolConnectionException {


	private static final long serialVersionUID = 2874544811839304720L;

	public SpoolConnectionFileNotFoundException(ErrorHandler handler) {
		super(handler);

		setExceptionType(ConnectionException.Type.FILE_NOT_FOUND);
	}	

 
}
