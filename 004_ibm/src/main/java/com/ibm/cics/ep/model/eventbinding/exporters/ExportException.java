package com.ibm.cics.ep.model.eventbinding.exporters;

/**
 * Thrown when a schema or copybook cannot be exported for an event specification.
 */
public class ExportException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Carries only a message; no cause is kept.
     */
    public ExportException(String message) {
        super(message);
    }
}
