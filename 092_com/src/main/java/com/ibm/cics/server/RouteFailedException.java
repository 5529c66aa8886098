package com.ibm.cics.server;

/**
 * This <code>CicsResponseConditionException</code> indicates the RTEFAIL condition.
 */
public class RouteFailedException extends CicsResponseConditionException {

    /*
     * (non-Javadoc)
     *
     * @see java.io.Serializable#serialVersionUID
     */
    private static final long serialVersionUID = -2771908670683119392L;


    /**
     * For package use only.
     */
    RouteFailedException() {
        // Every constructor fixes the response code to RTEFAIL.
        super(RESPCODE.RTEFAIL);
    }

    /**
     * For package use only
     * @param resp2 the resp2
     * 
     */
    RouteFailedException(int resp2) {
        super(RESPCODE.RTEFAIL, resp2);
    }

    /**
     * For package use only
     * @param message the message
     * 
     */
    RouteFailedException(String message) {
        super(message, RESPCODE.RTEFAIL);
    }

    /**
     * For package use only.
     * @param message the message
     * @param resp2 the resp2
     */
    RouteFailedException(String message, int resp2) {
        super(message, RESPCODE.RTEFAIL, resp2);
    }

    /**
     * Constructs a {@link RouteFailedException} with the specified
     * message, resp2 and responseCode
     * 
     * @param message the message
     * @param resp2 the resp2
     * @param responseCode the response code
     * @param cause the source exception
     */
    public RouteFailedException(String message, int resp2, byte[] responseCode, Throwable cause) {
        // responseCode is passed on together with RTEFAIL.
        super(message, RESPCODE.RTEFAIL, resp2, responseCode, cause);
    }


}
