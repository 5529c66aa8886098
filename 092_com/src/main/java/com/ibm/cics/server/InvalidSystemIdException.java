package com.ibm.cics.server;

/**
 * INVALID SYSID CONDITION
 * 
 * 
 */

public class InvalidSystemIdException extends CicsResponseConditionException {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -2480873988846022810L;

    /**
     * Construct an exception with condition SYSIDERR
     */
    InvalidSystemIdException() {
        // All overloads fix the condition to RESPCODE.SYSIDERR.
        super(RESPCODE.SYSIDERR);
    }

    /**
     * Construct an exception with condition SYSIDERR and resp2
     * 
     * @param resp2
     *            Additional diagnostic information, refer to websphere documentation for details.
     */
    InvalidSystemIdException(int resp2) {
        // Package-private; only code in com.ibm.cics.server can use the resp2-only form.
        super(RESPCODE.SYSIDERR, resp2);
    }

    /**
     * Construct an exception with condition SYSIDERR and message.
     * 
     * @param message
     *            An informational message
     */
    InvalidSystemIdException(String message) {
        // The message comes before the condition, the reverse of the resp2-only overload.
        super(message, RESPCODE.SYSIDERR);
    }

    /**
     * Construct an exception with condition SYSIDERR,message and resp2
     * 
     * @param message
     *            An informational message
     * @param resp2
     *            Additional diagnostic information, refer to websphere documentation for details.
     */
    InvalidSystemIdException(String message, int resp2) {
        // Forwards message, condition and resp2 in superclass order.
        super(message, RESPCODE.SYSIDERR, resp2);
    }

    /**
     * Construct an exception with condition SYSIDERR, message and resp2, response and cause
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
    InvalidSystemIdException(String message, int resp2, byte[] response, Throwable cause) {
        // This four-argument form is package-private, unlike its siblings' public counterparts.
        // Code outside com.ibm.cics.server cannot construct this class at all.
        super(message, RESPCODE.SYSIDERR, resp2, response, cause);
    }
}
