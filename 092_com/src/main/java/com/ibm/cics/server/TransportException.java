package com.ibm.cics.server;

/**
 * Exception for transport errors
 */
public class TransportException extends CicsException
{
    private static final long serialVersionUID = -7730069790597175690L;

    /**
     * Constructor for use by JCICS internal code to provide detailed information on the error that
     * has occurred.
     * 
     * @param message detailed message describing exception.
     * @param cause the underlying cause of this exception.
     */
    public TransportException(String message, Throwable cause)
    {
        // Both the message and the cause are passed through unchanged.
        super(message, cause);
    }
}
