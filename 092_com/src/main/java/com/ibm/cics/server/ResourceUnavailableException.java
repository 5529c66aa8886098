package com.ibm.cics.server;

/**
 * This <code>CicsResponseConditionException</code> indicates that the resource
 * is unavailable (ENQBUSY condition).
 */
public class ResourceUnavailableException extends CicsResponseConditionException {

    /*
     * (non-Javadoc)
     *
     * @see java.io.Serializable#serialVersionUID
     */
    private static final long serialVersionUID = 1674862250449514515L;

    /**
     * For package use only.
     * 
     */
    ResourceUnavailableException() {
        // Every constructor fixes the response code to ENQBUSY.
        super(RESPCODE.ENQBUSY);
    }

    /**
     * For package use only
     * @param resp2 the resp2
     * 
     */
    ResourceUnavailableException(int resp2) {
        super(RESPCODE.ENQBUSY, resp2);
    }

    /**
     * For package use only
     * @param message the message
     * 
     */
    ResourceUnavailableException(String message) {
        super(message, RESPCODE.ENQBUSY);
    }

    /**
     * For package use only.
     * @param message the message
     * @param resp2 the resp2
     */
    ResourceUnavailableException(String message, int resp2) {
        super(message, RESPCODE.ENQBUSY, resp2);
    }

    /**
     * Constructs a {@link ResourceUnavailableException} with the specified
     * message, resp2 and responseCode
     * 
     * @param message the message
     * @param resp2 the resp2
     * @param responseCode the response code
     * @param cause the source exception
     */
    public ResourceUnavailableException(String message, int resp2, byte[] responseCode, Throwable cause) {
        // responseCode is passed to the superclass alongside ENQBUSY, which stays the condition
        // this exception reports.
        super(message, RESPCODE.ENQBUSY, resp2, responseCode, cause);
    }

}
