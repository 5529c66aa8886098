package com.ibm.cics.server;

/**
 * INVALID REQUEST CONDITION
 * 
 * 
 */

public class InvalidRequestException extends CicsResponseConditionException {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 2314646281244131180L;

    /**
     * Construct an exception with condition INVREQ
     */
    InvalidRequestException() {
        // Every overload fixes the condition to RESPCODE.INVREQ. Variants of the failure differ
        // only in resp2 and message.
        super(RESPCODE.INVREQ);
    }

    /**
     * Construct an exception with condition INVREQ, response2 resp2
     * 
     * @param resp2
     *            Additional diagnostic information, refer to websphere documentation for details.
     */
    InvalidRequestException(int resp2) {
        // Package-private; code in this package can pass RESP2_INCOMPATIBLE_OPTIONS here.
        super(RESPCODE.INVREQ, resp2);
    }

    /**
     * Construct an exception with condition INVREQ, message message
     * 
     * @param message
     *            An informational message
     */
    InvalidRequestException(String message) {
        // The message is passed before the condition, the reverse of the resp2-only overload.
        super(message, RESPCODE.INVREQ);
    }

    /**
     * Construct an exception with condition INVREQ, message message and resp2 resp2
     * 
     * @param message
     *            An informational message
     * @param resp2
     *            Additional diagnostic information, refer to websphere documentation for details.
     */
    InvalidRequestException(String message, int resp2) {
        // Forwards message, condition and resp2 in the order the superclass expects.
        super(message, RESPCODE.INVREQ, resp2);
    }

    /**
     * Construct an exception with condition INVREQ, message message and resp2 resp2, response and
     * cause
     * 
     * @param message
     *            An informational message
     * @param resp2
     *            Additional diagnostic information, refer to websphere documentation for details.
     * @param response
     *            A response in EBCDIC encoding
     * @param cause
     *            A Throwable that led to this exception
     */
    public InvalidRequestException(String message, int resp2, byte[] response, Throwable cause) {
        // The public form also carries the response bytes and the cause, so outside callers must
        // supply both.
        super(message, RESPCODE.INVREQ, resp2, response, cause);
    }

    /** Useful resp2 constants for failures of a certain type */
    static final int RESP2_INCOMPATIBLE_OPTIONS = 9;
}
