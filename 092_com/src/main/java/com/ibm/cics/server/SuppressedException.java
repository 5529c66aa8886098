package com.ibm.cics.server;

/**
 * The checked exception that can be thrown as a result of the CICS ABENDs
 * associated with RESP code RESP2 code.
 * 
 */
public class SuppressedException extends CicsResponseConditionException {

    /**
     * Keep this fixed unless the serialized form is meant to change.
     */
    private static final long serialVersionUID = -2176397791548333006L;

    /**
     * Default Constructor for this exception.
     * <p>
     * This method sets the RESP value for this exception.
     */
    SuppressedException() {
        // Every constructor pins RESP to SUPPRESSED, so callers supply only the message, RESP2 and
        // cause.
        super(CicsConditionException.RESPCODE.SUPPRESSED);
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
    SuppressedException(int Resp2) {
        super(CicsConditionException.RESPCODE.SUPPRESSED, Resp2);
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
    SuppressedException(String s) {
        super(s, CicsConditionException.RESPCODE.SUPPRESSED);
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
    SuppressedException(String s, int Resp2) {
        super(s, CicsConditionException.RESPCODE.SUPPRESSED, Resp2);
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
	public SuppressedException(String message, int resp2, byte[] responseCode, Throwable cause) {
		// Used when mapping a delegate error. It keeps the raw response code bytes and the
		// underlying error as the cause.
		super(message, CicsConditionException.RESPCODE.SUPPRESSED, resp2, responseCode, cause);
	}    
}
