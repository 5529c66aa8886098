package com.ibm.cics.cda.comm;

import com.ibm.cics.cda.comm.handlers.ErrorHandler;

/**
 * This exception is used to represent situations in which a
 * command has failed to return a response.
 */
public class SpoolConnectionNoCommandResponseReceivedException extends
		SpoolConnectionException {

	private static final long serialVersionUID = -4709824803315198342L;

	/**
	 * Thrown for message CPHRC008. The exception type is left as the superclass chose.
	 */
	public SpoolConnectionNoCommandResponseReceivedException(ErrorHandler handler) {
		super(handler);
	}


}
