package com.ibm.cph.common.spool.exceptions;

import com.ibm.cics.cda.comm.ZOSPermissionDeniedCICSToSpool;

/** The deployment server may not read a spool file (message CPHSP166). */
public class DAPermissionDeniedToSpool extends ZOSPermissionDeniedCICSToSpool {

	private static final long serialVersionUID = 1L;

	public DAPermissionDeniedToSpool(String spoolFile, String messageNumber, SpoolConnectionException e) {
		// Passes the debug2 attribute of the server's error upward, with the spool file and the
		// cause.
		super(e.getErrorAttributes().get("debug2"), spoolFile, e); //$NON-NLS-1$
	}
}
