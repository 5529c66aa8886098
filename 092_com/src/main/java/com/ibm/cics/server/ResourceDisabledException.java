package com.ibm.cics.server;

/**
 * This <code>CicsConditionException</code> indicates that the resource is
 * disabled (DISABLED condition).
 */
public class ResourceDisabledException extends CicsConditionException {

    /*
     * (non-Javadoc)
     *
     * @see java.io.Serializable#serialVersionUID
     */
    private static final long serialVersionUID = -324706774005732437L;

    /**
     * For package use only.
     */
    ResourceDisabledException() {
        // Every constructor fixes the response code to DISABLED; only the message, resp2 and cause
        // vary.
        super(RESPCODE.DISABLED);
    }

    /**
     * For package use only.
     *
     * @param resp2 the resp2 value to be used for this exception
     */
    ResourceDisabledException(int resp2) {
        super(RESPCODE.DISABLED, resp2);
    }

    /**
     * For package use only.
     *
     * @param message
     */
    ResourceDisabledException(String message) {
        super(message, RESPCODE.DISABLED);
    }

    /**
     * For package use only.
     *
     * @param message
     * @param resp2 the resp2 value to be used for this exception
     */
    ResourceDisabledException(String message, int resp2) {
        super(message, RESPCODE.DISABLED, resp2);
    }

    /**
     *
     * @param message
     * @param resp2 the resp2 value to be used for this exception
     * @param cause - the underlying cause of the exception
     */
    public ResourceDisabledException(String message, int resp2, Throwable cause) {
        // The public constructor is the only one that accepts a cause.
        super(message,RESPCODE.DISABLED, resp2, cause);
    }

}
