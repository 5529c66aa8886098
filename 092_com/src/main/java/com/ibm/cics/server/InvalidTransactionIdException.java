package com.ibm.cics.server;

/**
 * INVALID TRANSID or INVALID INITPARM CONDITION
 * 
 * 
 */

public class InvalidTransactionIdException extends CicsResponseConditionException {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -1722579982574498327L;

    /**
     * Construct an exception with condition TRANSIDERR
     */
    InvalidTransactionIdException() {
        // Both cases named in the class comment use the same TRANSIDERR condition. Only the
        // message, resp2, response and cause can tell them apart.
        super(RESPCODE.TRANSIDERR);
    }

    /**
     * Construct an exception with condition TRANSIDERR, response2 resp2
     * 
     * @param resp2
     *            Additional diagnostic information, refer to websphere documentation for details.
     */
    InvalidTransactionIdException(int resp2) {
        // Package-private; only code in com.ibm.cics.server can use the resp2-only form.
        super(RESPCODE.TRANSIDERR, resp2);
    }

    /**
     * Construct an exception with condition TRANSIDERR, message message
     * 
     * @param message
     *            An informational message
     */
    InvalidTransactionIdException(String message) {
        // The message comes before the condition, the reverse of the resp2-only overload.
        super(message, RESPCODE.TRANSIDERR);
    }

    /**
     * Construct an exception with condition TRANSIDERR, message message and resp2 resp2
     * 
     * @param message
     *            An informational message
     * @param resp2
     *            Additional diagnostic information, refer to websphere documentation for details.
     */
    InvalidTransactionIdException(String message, int resp2) {
        // Forwards message, condition and resp2 in superclass order.
        super(message, RESPCODE.TRANSIDERR, resp2);
    }

    /**
     * Construct an exception with condition TRANSIDERR, message message and resp2 resp2, response and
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
    public InvalidTransactionIdException(String message, int resp2, byte[] response, Throwable cause) {
        // This is the only public constructor. It also keeps the response bytes and the causing
        // Throwable.
        super(message, RESPCODE.TRANSIDERR, resp2, response, cause);
    }
}
