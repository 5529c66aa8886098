package com.ibm.cics.server;

/**
 * 
 * Thrown to indicate that the base record for a path or an alternate index is currently being updated by another activity on a shared resource.
 * 
 * <p>
 * RESP implications:
 * <ul>
 * <li>RESP - RECORDBUSY
 * </ul>
 */
public class RecordBusyException extends CicsResponseConditionException {

	/**
	 * Every constructor fixes RESP at RECORDBUSY. The public four-argument form is the one the
	 * RRDS and browse error mappers use.
	 */
	RecordBusyException() {
		super(CicsConditionException.RESPCODE.RECORDBUSY);
	}
	
	/**
	 * @param resp2
	 */
	RecordBusyException(int resp2) {
		super(CicsConditionException.RESPCODE.RECORDBUSY, resp2);
	}

	/**
	 * @param message
	 */
	RecordBusyException(String message) {
		super(message, CicsConditionException.RESPCODE.RECORDBUSY);
	}

	/**
	 * @param message
	 * @param resp2
	 */
	RecordBusyException(String message, int resp2) {
		super(message, CicsConditionException.RESPCODE.RECORDBUSY, resp2);
	}

	/**
	 * @param message
	 * @param resp2
	 * @param responseCode
	 * @param cause
	 */
	public RecordBusyException(String message, int resp2, byte[] responseCode, Throwable cause) {
		// It keeps the delegate's response code bytes along with RESP2, unlike
		// RecordNotFoundException.
		super(message, CicsConditionException.RESPCODE.RECORDBUSY, resp2, responseCode, cause);
	}
	
	private static final long serialVersionUID = 3107850604743158657L;

}
