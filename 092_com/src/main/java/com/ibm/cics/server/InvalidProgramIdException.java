package com.ibm.cics.server;

/**
 * Invalid program ID
 * 
 * 
 */
public class InvalidProgramIdException extends CicsConditionException {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -7062982570675299287L;

    /**
     * Construct an exception with condition PGMIDERR
     */
    InvalidProgramIdException() {
        // All overloads fix the condition to RESPCODE.PGMIDERR. This class extends
        // CicsConditionException, so it holds no response bytes.
        super(RESPCODE.PGMIDERR);
    }

    /**
     * Construct an exception with condition PGMIDERR, response2 resp2
     * 
     * @param resp2
     *            Additional diagnostic information, refer to websphere documentation for details.
     */
    InvalidProgramIdException(int resp2) {
        // Package-private, so only com.ibm.cics.server can raise this from resp2 alone.
        super(RESPCODE.PGMIDERR, resp2);
    }

    /**
     * Construct an exception with condition PGMIDERR, message message
     * 
     * @param message
     *            An informational message
     */
    InvalidProgramIdException(String message) {
        // The message precedes the condition, unlike the resp2-only overload.
        super(message, RESPCODE.PGMIDERR);
    }

    /**
     * Construct an exception with condition PGMIDERR, message message and resp2 resp2
     * 
     * @param message
     *            An informational message
     * @param resp2
     *            Additional diagnostic information, refer to websphere documentation for details.
     */
    InvalidProgramIdException(String message, int resp2) {
        // Argument order is message, condition, resp2, as the superclass expects.
        super(message, RESPCODE.PGMIDERR, resp2);
    }

    /**
     * Construct an exception with condition PGMIDERR, message message and resp2 resp2 and cause
     * 
     * @param message
     *            An informational message
     * @param resp2
     *            Additional diagnostic information, refer to websphere documentation for details.
     * @param cause
     *            A Throwable that led to this exception
     */
    public InvalidProgramIdException(String message, int resp2, Throwable cause) {
        // The only public constructor. It takes a cause but, unlike the response-condition
        // classes, no response array.
        super(message, RESPCODE.PGMIDERR, resp2, cause);
    }

}
