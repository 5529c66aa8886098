package com.ibm.cics.server;

/**
 * Raised when a transaction is abended using
 * <code>Task.abend()</code>
 * or
 * <code>Task.abendAsa()</code>
 * .
 * <p>
 * Raised when a method
 * attempts to terminate when it is not allowed to do so.
 */
public class LogicException extends CicsResponseConditionException {
    private static final long serialVersionUID = -4145977195804507621L;

    LogicException() {
        // The response code is ILLOGIC, not a LOGIC code. Every constructor uses it.
        super(CicsConditionException.RESPCODE.ILLOGIC);
    }

    LogicException(int Resp2) {
        super(CicsConditionException.RESPCODE.ILLOGIC, Resp2);
    }

    LogicException(String message) {
        super(message, CicsConditionException.RESPCODE.ILLOGIC);
    }

    LogicException(String message, int Resp2) {
        super(message, CicsConditionException.RESPCODE.ILLOGIC, Resp2);
    }

    /**
     * Creates a new instance of LogicException with the supplied message, resp2 parameter
     * and cause exception
     * 
     * @param message the message string.
     * @param resp2 the value of the RESP2 parameter
     * @param cause the provoking exception.
     */
    LogicException(String message, int resp2, byte[] responseCode, Throwable cause) {
        // This constructor is package-private, unlike the public four-argument form on the sibling
        // exceptions, so only this package can attach a cause.
        super(message, CicsConditionException.RESPCODE.ILLOGIC, resp2, responseCode, cause);
    }
}
