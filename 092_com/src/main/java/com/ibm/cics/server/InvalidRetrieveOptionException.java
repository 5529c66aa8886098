package com.ibm.cics.server;

/**
 * INVALID RETRIEVE OPTION CVDA
 * 
 * 
 */

public class InvalidRetrieveOptionException extends CicsResponseConditionException {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 5602676744205731160L;

    /**
     * Construct an InvalidRetrieveOptionException with condition: ENVDEFERR
     */
    InvalidRetrieveOptionException() {
        // Every constructor passes RESPCODE.ENVDEFERR, not a code spelled after the class name.
        // Callers matching on the condition must use ENVDEFERR.
        super(RESPCODE.ENVDEFERR);
    }

    /**
     * Construct an InvalidRetrieveOptionException with condition: ENVDEFERR and response2: resp2
     * 
     * @param resp2
     *            A value that was set by the CICS system. Refer to the resp2 documento n the TS set
     */
    InvalidRetrieveOptionException(int resp2) {
        // Package-private, so only com.ibm.cics.server can raise this with just resp2.
        super(RESPCODE.ENVDEFERR, resp2);
    }

    /**
     * Construct an InvalidRetrieveOptionException with condition: ENVDEFERR and message: message
     * 
     * @param message
     *            A message that describes this exception
     */
    InvalidRetrieveOptionException(String message) {
        // The message precedes the condition, unlike the resp2-only overload.
        super(message, RESPCODE.ENVDEFERR);
    }

    /**
     * Constructs a InvalidRetrieveOptionException with condition: ENVDEFERR, a message message and
     * response2 resp2.
     * 
     * @param message
     *            A message that describes this exception
     * @param resp2
     *            A value that was set by the CICS system. Refer to the resp2 documento n the TS set
     */
    InvalidRetrieveOptionException(String message, int resp2) {
        // Argument order is message, condition, resp2, as the superclass expects.
        super(message, RESPCODE.ENVDEFERR, resp2);
    }

    /**
     * Constructs InvalidRetrieveOptionException with condition: ENVDEFERR, a messagemessage, response2
     * resp2, response response and causal cause.
     * 
     * @param message
     *            A message that describes this exception
     * @param resp2
     *            A value that was set by the CICS system. Refer to the resp2 documento n the TS set
     * @param response
     *            The response field
     * @param cause
     *            The underlying cause as a throwable
     */
    public InvalidRetrieveOptionException(String message, int resp2, byte[] response, Throwable cause) {
        // This public form also keeps the raw response bytes and the causing Throwable.
        super(message, RESPCODE.ENVDEFERR, resp2, response, cause);
    }

}
