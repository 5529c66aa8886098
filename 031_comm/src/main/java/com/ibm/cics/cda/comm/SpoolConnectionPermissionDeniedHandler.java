/*
 * Spool connection exception thrown by throwFor for message CPHSP068; its constructor sets the
 * type to PERMISSION_DENIED after the base constructor runs.
 */
package com.ibm.cics.cda.comm;

import com.ibm.cics.cda.comm.handlers.ErrorHandler;
import com.ibm.cics.core.comm.ConnectionException;

public class SpoolConnectionPermissionDeniedHandler extends
		SpoolConnectionException {

	private static final long serialVersionUID = -3322091010450024229L;

	public SpoolConnectionPermissionDeniedHandler(ErrorHandler handler)
	{
		super(handler);
		setExceptionType(ConnectionException.Type.PERMISSION_DENIED);
	}

}
