package com.ibm.cics.server;

/**
 * Exception thrown by CICS when evaluating an invalid handler in a handler wrapper
 * 
 * The message ill give details of the cause
 */

@SuppressWarnings("javadoc")
public class InvalidHandlerException extends CicsException {

    /**
     * Unlike its siblings, this class has no RESPCODE or resp2, only a message and a cause.
     */
    private static final long serialVersionUID = 120947934031750131L;

    public InvalidHandlerException(String message, Throwable cause) {
        super(message, cause);
    }

}
