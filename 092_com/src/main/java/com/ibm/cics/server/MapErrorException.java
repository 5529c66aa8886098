package com.ibm.cics.server;

/**
 * Raised when the map is in an invalid state, or not found.
 */

public class MapErrorException extends CicsResponseConditionException {
    private static final long serialVersionUID = -4335999834473900302L;

    MapErrorException() {
        // Every constructor fixes the response code to MAPERROR, so this type always reports that
        // condition whatever arguments are given.
        super(CicsConditionException.RESPCODE.MAPERROR);
    }

    MapErrorException(int Resp2) {
        super(CicsConditionException.RESPCODE.MAPERROR, Resp2);
    }

    MapErrorException(String message) {
        super(message, CicsConditionException.RESPCODE.MAPERROR);
    }

    MapErrorException(String message, int Resp2) {
        super(message, CicsConditionException.RESPCODE.MAPERROR, Resp2);
    }

    /**
     * Creates a new instance of MapErrorException with the supplied message, resp2 parameter
     * and cause exception
     * 
     * @param message the message string.
     * @param resp2 the value of the RESP2 parameter
     * @param cause the provoking exception.
     */
    public MapErrorException(String message, int resp2, byte[] responseCode, Throwable cause) {
        super(message, CicsConditionException.RESPCODE.MAPERROR, resp2, responseCode, cause);
    }
}
