package com.ibm.cics.server;

/**
 * This <code>CicsConditionException</code> indicates the ROLLEDBACK condition.
 */
public class RolledBackException extends CicsConditionException {

    private static final long serialVersionUID = -4902104267599673782L;


    /**
     * For package use only.
     */
    RolledBackException() {
        // Every constructor fixes the response code to ROLLEDBACK; unlike the response-condition
        // exceptions, there is no int-only constructor.
        super(RESPCODE.ROLLEDBACK);
    }


    /**
     * For package use only.
     *
     * @param message the message
     */
    RolledBackException(String message) {
        super(message, RESPCODE.ROLLEDBACK);
    }


    /**
     * Constructs a {@link RolledBackException} with the specified
     * message, resp2 and cause
     * 
     * @param message the message
     * @param resp2 the resp2
     * @param cause the cause
     */
    public RolledBackException(String message, int resp2, Throwable cause) {
        // The public constructor is the only one that accepts resp2 and a cause.
        super(message, RESPCODE.ROLLEDBACK, resp2, cause);
    }

}
