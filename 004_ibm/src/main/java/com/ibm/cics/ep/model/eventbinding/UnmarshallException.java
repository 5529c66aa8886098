package com.ibm.cics.ep.model.eventbinding;

/**
 * Thrown when a model object cannot be read from its XML form.
 */
public class UnmarshallException extends Exception {

    private static final long serialVersionUID = 1L;

    public UnmarshallException(String message) {
        super(message);
    }

    /**
     * Keeps the lower-level failure as the cause of this one.
     */
    public UnmarshallException(String message, Throwable cause) {
        super(message, cause);
    }
}
