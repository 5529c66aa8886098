package com.ibm.cics.server;

/**
 * The checked exception that can be thrown as a result of the CICS ABENDs
 * associated with RESP code RESP2 code.
 * 
 */
public class SpoolBusyException extends CicsResponseConditionException {

    /**
     * Keep this fixed unless the serialized form is meant to change.
     */
    private static final long serialVersionUID = -2470157464314430555L;

    /**
     * Default Constructor for this exception.
     * <p>
     * This method sets the RESP value for this exception.
     */
    SpoolBusyException() {
        // Every constructor pins RESP to SPOLBUSY, so callers supply only the message, RESP2 and
        // cause.
        super(CicsConditionException.RESPCODE.SPOLBUSY);
    }

    /**
     * Constructor for this exception with Resp2 value.
     * <p>
     * This method sets the RESP & RESP2 values for this exception.
     * 
     * @param Resp2
     *            - The Resp2 value for this exception.
     * 
     */
    SpoolBusyException(int Resp2) {
        super(CicsConditionException.RESPCODE.SPOLBUSY, Resp2);
    }

    /**
     * Constructor for this exception with string message.
     * <p>
     * This method sets the RESP value for this exception.
     * 
     * @param s
     *            - The String value for this exception.
     * 
     */
    SpoolBusyException(String s) {
        super(s, CicsConditionException.RESPCODE.SPOLBUSY);
    }

    /**
     * Constructor for this exception with a string message and Resp2 value.
     * <p>
     * This method sets the RESP & RESP2 values for this exception.
     * 
     * @param s
     *            - the String message for this exception.
     * @param Resp2
     *            - The Resp2 value for this exception.
     * 
     */
    SpoolBusyException(String s, int Resp2) {
        super(s, CicsConditionException.RESPCODE.SPOLBUSY, Resp2);
    }

	/**
	 * @param message
	 *            - The detail message for this exception.
	 * @param resp2
	 *            - The RESP2 value associated with this exception.
	 * @param responseCode
	 *            - The exception response code.
	 * @param cause
	 *            - The root cause for this exception.
	 */
	public SpoolBusyException(String message, int resp2, byte[] responseCode, Throwable cause) {
		// Used when mapping a delegate error. It keeps the raw response code bytes and the
		// underlying error as the cause.
		super(message, CicsConditionException.RESPCODE.SPOLBUSY, resp2, responseCode, cause);
	}    
}
