package com.ibm.cics.server;

/**
 * Raised when an attempt to LOCKED/UNLOCK is made by a transaction running
 * in USER Key.
 */
public class LockedException extends CicsResponseConditionException {
    private static final long serialVersionUID = -365587098673902908L;

    LockedException() {
        // Every constructor fixes the response code to LOCKED, so this type always reports that
        // condition whatever arguments are given.
        super(CicsConditionException.RESPCODE.LOCKED);
    }

    LockedException(int Resp2) {
        super(CicsConditionException.RESPCODE.LOCKED, Resp2);
    }

    LockedException(String message) {
        super(message, CicsConditionException.RESPCODE.LOCKED);
    }

    LockedException(String message, int Resp2) {
        super(message, CicsConditionException.RESPCODE.LOCKED, Resp2);
    }

    /**
     * Creates a new instance of LockedException with the supplied message, resp2 parameter
     * and cause exception
     * 
     * @param message the message string.
     * @param resp2 the value of the RESP2 parameter
     * @param cause the provoking exception.
     */
    public LockedException(String message, int resp2, byte[] responseCode, Throwable cause) {
        super(message, CicsConditionException.RESPCODE.LOCKED, resp2, responseCode, cause);
    }
}
