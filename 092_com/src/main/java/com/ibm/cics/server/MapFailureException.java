package com.ibm.cics.server;

/**
 * Raised when an attempt is made to process a map which does not include any mapped input or output data fields.
 * 
 */
public class MapFailureException extends CicsResponseConditionException {
    private static final long serialVersionUID = -126282069167883420L;

    MapFailureException() {
        // Every constructor fixes the response code to MAPFAIL, so this type always reports that
        // condition whatever arguments are given.
        super(CicsConditionException.RESPCODE.MAPFAIL);
    }

    MapFailureException(int Resp2) {
        super(CicsConditionException.RESPCODE.MAPFAIL, Resp2);
    }

    MapFailureException(String message) {
        super(message, CicsConditionException.RESPCODE.MAPFAIL);
    }

    MapFailureException(String message, int Resp2) {
        super(message, CicsConditionException.RESPCODE.MAPFAIL, Resp2);
    }

    /**
     * Creates a new instance of MapFailureException with the supplied message, resp2 parameter
     * and cause exception
     * 
     * @param message the message string.
     * @param resp2 the value of the RESP2 parameter
     * @param cause the provoking exception.
     */
    public MapFailureException(String message, int resp2, byte[] responseCode, Throwable cause) {
        super(message, CicsConditionException.RESPCODE.MAPFAIL, resp2, responseCode, cause);
    }
}
