package com.ibm.cics.server;

/**
 * Exception class for Java conditions TIMEDOUT
 */
public class TimedOutException extends CicsResponseConditionException
{
    private static final long    serialVersionUID = -4508838970112178504L;

    TimedOutException()
    {
        // Carries only the TIMEDOUT response code, with no message and no RESP2 value.
        super(RESPCODE.TIMEDOUT);
    }

    TimedOutException(int resp2)
    {
        // Passes resp2 through unchanged beside the fixed TIMEDOUT response code.
        super(RESPCODE.TIMEDOUT, resp2);
    }

    TimedOutException(String errorMessage)
    {
        super(errorMessage, RESPCODE.TIMEDOUT);
    }

    TimedOutException(String errorMessage, int resp2)
    {
        super(errorMessage, RESPCODE.TIMEDOUT, resp2);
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
    public TimedOutException(String message, int reason, byte[] cscd, Throwable e)
    {
        // The response code is always TIMEDOUT here, whatever the reason or cscd bytes report.
        super(message, RESPCODE.TIMEDOUT, reason, cscd, e);
    }
}
