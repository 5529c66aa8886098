/*
 * Checked exception for an unexpected internal error; callers must catch or declare it, passing a
 * reason and optionally the underlying cause.
 */
package com.ibm.cics.resourcebuilder.exceptions;

/**
 * Raised when an unexpected internal error occurs.
 */
public class InternalErrorException extends Exception {

    final static String COPYRIGHT = "Copyright IBM Corp. 2021";

    private static final long serialVersionUID = 1L;

    public InternalErrorException(String reason) {
        super(reason);
    }

    public InternalErrorException(String reason, Throwable cause) {
        super(reason, cause);
    }

}
