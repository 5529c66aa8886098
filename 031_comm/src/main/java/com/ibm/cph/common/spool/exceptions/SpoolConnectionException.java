package com.ibm.cph.common.spool.exceptions;

import com.ibm.cics.cda.comm.handlers.ErrorHandler;

/** The deployment server answered a spool or z/OS command request with an error. */
public class SpoolConnectionException extends com.ibm.cics.cda.comm.SpoolConnectionException {

	private static final long serialVersionUID = 1L;

	public SpoolConnectionException(ErrorHandler handler) {
		super(handler);
	}

	/** Throws the error the handler read. */
	public static void throwFor(ErrorHandler handler) throws SpoolConnectionException {
		throw new SpoolConnectionException(handler);
	}
}
