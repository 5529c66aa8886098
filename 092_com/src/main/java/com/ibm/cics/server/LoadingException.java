package com.ibm.cics.server;

/**
 * Raised when CICS cannot proceed because the file is being loaded.
 */
public class LoadingException extends CicsResponseConditionException {
    private static final long serialVersionUID = -8267814535276275052L;

    LoadingException() {
        // Every constructor fixes the response code to LOADING, so this type always reports that
        // condition whatever arguments are given.
        super(CicsConditionException.RESPCODE.LOADING);
    }

    LoadingException(int Resp2) {
        super(CicsConditionException.RESPCODE.LOADING, Resp2);
    }

    LoadingException(String message) {
        super(message, CicsConditionException.RESPCODE.LOADING);
    }

    LoadingException(String message, int Resp2) {
        super(message, CicsConditionException.RESPCODE.LOADING, Resp2);
    }

    /**
     * Creates a new instance of LoadingException with the supplied message, resp2 parameter
     * and cause exception
     * 
     * @param message the message string.
     * @param resp2 the value of the RESP2 parameter
     * @param cause the provoking exception.
     */
    public LoadingException(String message, int resp2, byte[] responseCode, Throwable cause) {
        super(message, CicsConditionException.RESPCODE.LOADING, resp2, responseCode, cause);
    }
}
