package com.ibm.cics.server;

/**
 * This <code>CicsResponseConditionException</code> indicates the STRELERR condition.
 */
public class STRELERRException extends CicsResponseConditionException {

    /*
     * (non-Javadoc)
     *
     * @see java.io.Serializable#serialVersionUID
     */
    private static final long serialVersionUID = 4160585775202224834L;


    /**
     * For package use only.
     */
    STRELERRException() {
        // Every constructor fixes the response code to STRELERR.
        super(RESPCODE.STRELERR);
    }

    /**
     * For package use only
     * @param resp2 the resp2
     * 
     */
    STRELERRException(int resp2) {
        super(RESPCODE.STRELERR, resp2);
    }

    /**
     * For package use only
     * @param message the message
     * 
     */
    STRELERRException(String message) {
        super(message, RESPCODE.STRELERR);
    }

    /**
     * For package use only.
     * @param message the message
     * @param resp2 the resp2
     */
    STRELERRException(String message, int resp2) {
        super(message, RESPCODE.STRELERR, resp2);
    }

    /**
     * Constructs a {@link STRELERRException} with the specified
     * message, resp2 and responseCode.
     * 
     * @param message the message
     * @param resp2 the resp2
     * @param responseCode the response code
     * @param cause the source exception
     */
    public STRELERRException(String message, int resp2, byte[] responseCode, Throwable cause) {
        // responseCode is passed on together with STRELERR.
        super(message, RESPCODE.STRELERR, resp2, responseCode, cause);
    }

}
