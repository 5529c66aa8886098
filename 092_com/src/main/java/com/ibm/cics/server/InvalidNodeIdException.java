package com.ibm.cics.server;

/**
 * INVALID NODEID CONDITION
 * 
 * 
 */

public class InvalidNodeIdException extends CicsResponseConditionException {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -3199822650972323996L;

    /**
     * Construct an exception with condition NODEIDERR
     */
    InvalidNodeIdException() {
        // Every overload fixes the condition to RESPCODE.NODEIDERR.
        super(RESPCODE.NODEIDERR);
    }

    /**
     * Construct an exception with condition NODEIDERR, response2 resp2
     * 
     * @param resp2
     *            Additional diagnostic information, refer to websphere documentation for details.
     */
    InvalidNodeIdException(int resp2) {
        // Package-private; only code in com.ibm.cics.server can use the resp2-only form.
        super(RESPCODE.NODEIDERR, resp2);
    }

    /**
     * Construct an exception with condition NODEIDERR, message message
     * 
     * @param message
     *            An informational message
     */
    InvalidNodeIdException(String message) {
        // The message comes before the condition, the reverse of the resp2-only overload.
        super(message, RESPCODE.NODEIDERR);
    }

    /**
     * Construct an exception with condition NODEIDERR, message message and resp2 resp2
     * 
     * @param message
     *            An informational message
     * @param resp2
     *            Additional diagnostic information, refer to websphere documentation for details.
     */
    InvalidNodeIdException(String message, int resp2) {
        // Passes message, condition, resp2 in the order the superclass expects.
        super(message, RESPCODE.NODEIDERR, resp2);
    }

    /**
     * Construct an exception with condition NODEIDERR, message message and resp2 resp2, response and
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
    public InvalidNodeIdException(String message, int resp2, byte[] response, Throwable cause) {
        // The public form also carries the response bytes and the cause, so callers outside the
        // package must supply both.
        super(message, RESPCODE.NODEIDERR, resp2, response, cause);
    }
}
