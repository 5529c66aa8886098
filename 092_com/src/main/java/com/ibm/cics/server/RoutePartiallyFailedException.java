package com.ibm.cics.server;

/**
 * This <code>CicsResponseConditionException</code> indicates the RTESOME condition.
 */
public class RoutePartiallyFailedException extends CicsResponseConditionException {

    /*
     * (non-Javadoc)
     *
     * @see java.io.Serializable#serialVersionUID
     */
    private static final long serialVersionUID = -61002295482441953L;


    /**
     * For package use only.
     */
    RoutePartiallyFailedException() {
        // Every constructor fixes the response code to RTESOME.
        super(RESPCODE.RTESOME);
    }

    /**
     * For package use only
     * @param resp2 the resp2
     * 
     */
    RoutePartiallyFailedException(int resp2) {
        super(RESPCODE.RTESOME, resp2);
    }

    /**
     * For package use only
     * @param message the message
     * 
     */
    RoutePartiallyFailedException(String message) {
        super(message, RESPCODE.RTESOME);
    }

    /**
     * For package use only.
     * @param message the message
     * @param resp2 the resp2
     */
    RoutePartiallyFailedException(String message, int resp2) {
        super(message, RESPCODE.RTESOME, resp2);
    }

    /**
     * Constructs a {@link RoutePartiallyFailedException} with the specified
     * message, resp2 and responseCode
     *
     * @param message the message
     * @param resp2 the resp2
     * @param responseCode the response code
     * @param cause the source exception
     */
    public RoutePartiallyFailedException(String message, int resp2, byte[] responseCode, Throwable cause) {
        // responseCode is passed on together with RTESOME.
        super(message, RESPCODE.RTESOME, resp2, responseCode, cause);
    }

}
