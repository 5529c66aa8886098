package com.ibm.cics.server;

/**
 * Thrown to indicate that an attempt has been made to access a record using a key that has not been defined for the file.
 * <p>
 * RESP implications:
 * <ul>
 * <li>RESP - NOTFND
 * </ul>
 */
public class RecordNotFoundException extends CicsConditionException {

	/**
	 * Extends CicsConditionException directly, not the response-condition base, so it has no
	 * response-code bytes.
	 */
	RecordNotFoundException() {
		super(CicsConditionException.RESPCODE.NOTFND);
	}
	
	/**
	 * @param resp2
	 */
	RecordNotFoundException(int resp2) {
		super(CicsConditionException.RESPCODE.NOTFND, resp2);
	}

	/**
	 * @param message
	 */
	RecordNotFoundException(String message) {
		super(message, CicsConditionException.RESPCODE.NOTFND);
	}

	/**
	 * @param message
	 * @param resp2
	 */
	RecordNotFoundException(String message, int resp2) {
		super(message, CicsConditionException.RESPCODE.NOTFND, resp2);
	}

	/**
	 * @param message
	 * @param resp2
	 * @param cause
	 */
	public RecordNotFoundException(String message, int resp2, Throwable cause) {
		// This is the form all the RRDS mappers use; it keeps only the message, RESP2 and cause.
		super(message, CicsConditionException.RESPCODE.NOTFND, resp2, cause);
	}
	
	private static final long serialVersionUID = 6476283322495028147L;

}
