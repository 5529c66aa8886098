package com.ibm.cics.server;

/**
 * Raised when mapped data is to be sent to the terminal, but there is no room, or the specified line limit is exceeded.
 */
public class MapPageOverflowException extends CicsResponseConditionException {
    private static final long serialVersionUID = 9179813541061361202L;

    MapPageOverflowException() {
        // The response code is the general OVERFLOW condition; every constructor uses it.
        super(CicsConditionException.RESPCODE.OVERFLOW);
    }

    MapPageOverflowException(int Resp2) {
        super(CicsConditionException.RESPCODE.OVERFLOW, Resp2);
    }

    MapPageOverflowException(String message) {
        super(message, CicsConditionException.RESPCODE.OVERFLOW);
    }

    MapPageOverflowException(String message, int Resp2) {
        super(message, CicsConditionException.RESPCODE.OVERFLOW, Resp2);
    }

    /**
     * Creates a new instance of MapPageOverflowException with the supplied message, resp2 parameter
     * and cause exception
     * 
     * @param message the message string.
     * @param resp2 the value of the RESP2 parameter
     * @param cause the provoking exception.
     */
    public MapPageOverflowException(String message, int resp2, byte[] responseCode, Throwable cause) {
        super(message, CicsConditionException.RESPCODE.OVERFLOW, resp2, responseCode, cause);
    }
}
