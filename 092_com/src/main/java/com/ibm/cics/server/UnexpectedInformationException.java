package com.ibm.cics.server;

/**
 * Exception class for Java conditions UNEXPIN
 */
public class UnexpectedInformationException extends CicsResponseConditionException
{
    private static final long serialVersionUID = -2583880884216918061L;

    UnexpectedInformationException()
    {
        // Carries only the UNEXPIN response code, with no message and no RESP2 value.
        super(RESPCODE.UNEXPIN);
    }

    UnexpectedInformationException(int resp2)
    {
        super(RESPCODE.UNEXPIN, resp2);
    }

    UnexpectedInformationException(String errorMessage)
    {
        super(errorMessage, RESPCODE.UNEXPIN);
    }

    UnexpectedInformationException(String errorMessage, int resp2)
    {
        // Both the message and resp2 are passed through unchanged beside the fixed UNEXPIN
        // response code.
        super(errorMessage, RESPCODE.UNEXPIN, resp2);
    }

    /**
     * Constructor for use by JCICS internal code to provide detailed information on the error that
     * has occurred.
     * 
     * @param message detailed message describing the JCICS error.
     * @param reason the JCICS reason code.
     * @param cscd the response code bytes.
     * @param e an exception of a different type that identifies an underlying cause for this error.
     */
    public UnexpectedInformationException(String message, int reason, byte[] cscd, Throwable e)
    {
        // The response code is always UNEXPIN here, whatever the reason or cscd bytes report.
        super(message, RESPCODE.UNEXPIN, reason, cscd, e);
    }
}
