package com.ibm.cics.server;

/**
 * This <code>CicsResponseConditionException</code> indicates the SESSBUSY condition.
 */
public class SessionBusyException extends CicsResponseConditionException {

    /*
     * (non-Javadoc)
     *
     * @see java.io.Serializable#serialVersionUID
     */
    private static final long serialVersionUID = -1628424829671507282L;


    /**
     * For package use only.
     */
    SessionBusyException() {
        // Every constructor fixes the response code to SESSBUSY.
        super(RESPCODE.SESSBUSY);
    }

    /**
     * For package use only
     * @param resp2 the resp2
     * 
     */
    SessionBusyException(int resp2) {
        super(RESPCODE.SESSBUSY, resp2);
    }

    /**
     * For package use only
     * @param message the message
     * 
     */
    SessionBusyException(String message) {
        super(message, RESPCODE.SESSBUSY);
    }

    /**
     * For package use only.
     * @param message the message
     * @param resp2 the resp2
     */
    SessionBusyException(String message, int resp2) {
        super(message, RESPCODE.SESSBUSY, resp2);
    }

    /**
     * Constructs a {@link SessionBusyException} with the specified
     * message, resp2 and responseCode
     * 
     * @param message the message
     * @param resp2 the resp2
     * @param responseCode the response code
     * @param cause the source exception
     */
    public SessionBusyException(String message, int resp2, byte[] responseCode, Throwable cause) {
        // responseCode is passed on together with SESSBUSY.
        super(message, RESPCODE.SESSBUSY, resp2, responseCode, cause);
    }

}
