package com.ibm.cics.server;

/**
 * Raised when a FieldError occurs. Only set by the CICS map command implementation.
 * 
 */

public class NameErrorException extends CicsResponseConditionException {
    private static final long serialVersionUID = 4779819054127001216L;

    NameErrorException() {
        // Every constructor fixes the response code to NAMEERROR, so this type always reports that
        // condition whatever arguments are given.
        super(CicsConditionException.RESPCODE.NAMEERROR);
    }

    NameErrorException(int Resp2) {
        super(CicsConditionException.RESPCODE.NAMEERROR, Resp2);
    }

    NameErrorException(String message) {
        super(message, CicsConditionException.RESPCODE.NAMEERROR);
    }

    NameErrorException(String message, int Resp2) {
        super(message, CicsConditionException.RESPCODE.NAMEERROR, Resp2);
    }

    /**
     * Creates a new instance of NameErrorException with the supplied message, resp2 parameter
     * and cause exception
     * 
     * @param message the message string.
     * @param resp2 the value of the RESP2 parameter
     * @param cause the provoking exception.
     */
    public NameErrorException(String message, int resp2, byte[] responseCode, Throwable cause) {
        // The public form keeps RESP2, the raw response bytes and the cause together on the
        // exception.
        super(message, CicsConditionException.RESPCODE.NAMEERROR, resp2, responseCode, cause);
    }
}
