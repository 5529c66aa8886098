package com.ibm.cics.server;

/**
 * Exception class for Java conditions TOKENERR
 */
public class TokenErrorException extends CicsConditionException
{
    private static final long serialVersionUID  = -3232372533229268078L;

    /** A TOKENERR Response 2 value */
    static final int   RESP2_INVALID_TOKEN = 3;

    TokenErrorException()
    {
        // Unlike the TIMEDOUT and UNEXPIN classes, this extends CicsConditionException rather than
        // CicsResponseConditionException.
        super(RESPCODE.TOKENERR);
    }

    TokenErrorException(int resp2)
    {
        super(RESPCODE.TOKENERR, resp2);
    }

    TokenErrorException(String errorMessage)
    {
        super(errorMessage, RESPCODE.TOKENERR);
    }

    TokenErrorException(String errorMessage, int resp2)
    {
        super(errorMessage, RESPCODE.TOKENERR, resp2);
    }

    /**
     * Constructor for use by JCICS internal code to provide detailed information on the error that
     * has occurred.
     * 
     * @param message detailed message describing the JCICS error.
     * @param reason the JCICS reason code.
     * @param e an exception of a different type that identifies an underlying cause for this error.
     */
    public TokenErrorException(String message, int reason, Throwable e)
    {
        // Has no cscd bytes parameter, so only the message, reason and cause reach the superclass.
        super(message, RESPCODE.TOKENERR, reason, e);
    }
}
