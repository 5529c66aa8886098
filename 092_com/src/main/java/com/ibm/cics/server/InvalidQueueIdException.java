package com.ibm.cics.server;

/**
 * Invalid queue ID
 * 
 * 
 */
public class InvalidQueueIdException extends CicsConditionException {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -7206202051888388523L;

    /**
     * Construct an exception with condition QIDERR
     */
    InvalidQueueIdException() {
        // Every constructor passes RESPCODE.QIDERR. The parent is CicsConditionException, so no
        // response bytes are kept.
        super(RESPCODE.QIDERR);
    }

    /**
     * Construct an exception with condition QIDERR, response2 resp2
     * 
     * @param resp2
     *            Additional diagnostic information, refer to websphere documentation for details.
     */
    InvalidQueueIdException(int resp2) {
        // Package-private; only code in com.ibm.cics.server can use the resp2-only form.
        super(RESPCODE.QIDERR, resp2);
    }

    /**
     * Construct an exception with condition QIDERR, message message
     * 
     * @param message
     *            An informational message
     */
    InvalidQueueIdException(String message) {
        // The message comes before the condition, the reverse of the resp2-only overload.
        super(message, RESPCODE.QIDERR);
    }

    /**
     * Construct an exception with condition QIDERR, message message and resp2 resp2
     * 
     * @param message
     *            An informational message
     * @param resp2
     *            Additional diagnostic information, refer to websphere documentation for details.
     */
    InvalidQueueIdException(String message, int resp2) {
        // Forwards message, condition and resp2 in superclass order.
        super(message, RESPCODE.QIDERR, resp2);
    }

    /**
     * Construct an exception with condition QIDERR, message message, resp2 resp2 and cause
     * 
     * @param message
     *            An informational message
     * @param resp2
     *            Additional diagnostic information, refer to websphere documentation for details.
     * @param cause
     *            A Throwable that led to this exception
     */
    public InvalidQueueIdException(String message, int resp2, Throwable cause) {
        // The public form adds only a cause; there is no response-array parameter in this family.
        super(message, RESPCODE.QIDERR, resp2, cause);
    }

}
