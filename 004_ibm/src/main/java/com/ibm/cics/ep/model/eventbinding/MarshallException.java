package com.ibm.cics.ep.model.eventbinding;

/**
 * Thrown when a model object cannot be written to its XML form.
 */
public class MarshallException extends Exception {

    private static final long serialVersionUID = 1L;

    public MarshallException(String message) {
        super(message);
    }

    /**
     * Keeps the lower-level failure as the cause of this one.
     */
    public MarshallException(String message, Throwable cause) {
        super(message, cause);
    }
}
