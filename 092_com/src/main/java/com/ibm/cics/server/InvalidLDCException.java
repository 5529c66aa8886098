package com.ibm.cics.server;

/**
 * INVALID LDC-NUMERIC-VAR CONDITION
 */

public class InvalidLDCException extends CicsResponseConditionException {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1231663924799748695L;

    /**
     * Construct an exception with condition INVLDC.
     */
    InvalidLDCException() {
        // Each overload passes RESPCODE.INVLDC, so the condition is fixed for this class.
        super(RESPCODE.INVLDC);
    }

    /**
     * Construct an exception with condition INVLDC and resp2 resp2.
     * 
     * @param resp2
     *            Additional diagnostic information, refer to websphere documentation for details.
     */
    InvalidLDCException(int resp2) {
        // Package-private; only code in com.ibm.cics.server can build this from resp2 alone.
        super(RESPCODE.INVLDC, resp2);
    }

    /**
     * Construct an exception with condition INVLDC and message message. <br />
     * 
     * @param message
     *            An informational message
     */
    InvalidLDCException(String message) {
        // The message is passed before the condition, the reverse of the resp2-only form.
        super(message, RESPCODE.INVLDC);
    }

    /**
     * Construct an exception with condition INVLDC, message message and resp2 resp2. <br />
     * 
     * @param message
     *            An informational message
     * @param resp2
     *            Additional diagnostic information, refer to websphere documentation for details.
     */
    InvalidLDCException(String message, int resp2) {
        // Argument order is message, condition, resp2, as the superclass expects.
        super(message, RESPCODE.INVLDC, resp2);
    }

    /**
     * Construct an exception with condition INVLDC, message message, resp2 resp2,
     * response and cause. <br />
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
    public InvalidLDCException(String message, int resp2, byte[] response, Throwable cause) {
        // The public form additionally carries the response bytes and the causing Throwable.
        super(message, RESPCODE.INVLDC, resp2, response, cause);
    }
}
