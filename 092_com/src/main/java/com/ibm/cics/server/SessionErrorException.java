package com.ibm.cics.server;

/**
 * This <code>CicsResponseConditionException</code> indicates the SESSIONERR condition.
 */
public class SessionErrorException extends CicsResponseConditionException {

    /*
     * (non-Javadoc)
     *
     * @see java.io.Serializable#serialVersionUID
     */
    private static final long serialVersionUID = -1667732687237944073L;


    /**
     * For package use only.
     */
    SessionErrorException() {
        // Every constructor fixes the response code to SESSIONERR.
        super(RESPCODE.SESSIONERR);
    }

    /**
     * For package use only
     * @param resp2 the resp2
     * 
     */
    SessionErrorException(int resp2) {
        super(RESPCODE.SESSIONERR, resp2);
    }

    /**
     * For package use only
     * @param message the message
     * 
     */
    SessionErrorException(String message) {
        super(message, RESPCODE.SESSIONERR);
    }

    /**
     * For package use only.
     * @param message the message
     * @param resp2 the resp2
     */
    SessionErrorException(String message, int resp2) {
        super(message, RESPCODE.SESSIONERR, resp2);
    }

    /**
     * Constructs a {@link SessionErrorException} with the specified
     * message, resp2 and responseCode
     * 
     * @param message the message
     * @param resp2 the resp2
     * @param responseCode the response code
     * @param cause the source exception
     */
    public SessionErrorException(String message, int resp2, byte[] responseCode, Throwable cause) {
        // responseCode is passed on together with SESSIONERR.
        super(message, RESPCODE.SESSIONERR, resp2, responseCode, cause);
    }

}
