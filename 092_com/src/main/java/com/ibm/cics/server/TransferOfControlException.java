package com.ibm.cics.server;

/**
 * Exception class for Java exception conditions TRANSFER_OF_CONTROL
 * 
 * @deprecated
 */
@Deprecated
public class TransferOfControlException extends CicsRuntimeException
{
    private static final long serialVersionUID = 8031233770369822176L;

    TransferOfControlException()
    {
        // Carries no message and no cause.
        super();
    }

    TransferOfControlException(String errorMessage)
    {
        super(errorMessage);
    }

    /**
     * Constructor for use by JCICS internal code to provide detailed information on the error that
     * has occurred.
     * 
     * @param message detailed message describing the JCICS error.
     * @param e an exception of a different type that identifies an underlying cause for this error.
     */
    public TransferOfControlException(String message, Throwable e)
    {
        // Being a runtime exception, this need not be declared by callers that let it propagate.
        super(message, e);
    }
}
