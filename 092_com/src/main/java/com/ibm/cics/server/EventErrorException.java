package com.ibm.cics.server;

/**
 * The checked exception thrown when an event resource issues a condition response
 * indicating a problem
 */
public class EventErrorException extends CicsConditionException
{
	private static final long serialVersionUID = -2664909375776534952L;

	/*
	 * Resp2 value for an invalid event name
	 */
	static final int RESP2_BAD_EVENT_NAME = 6;

	EventErrorException()
	{
		// Every constructor fixes the response code to EVENTERR; only the message, Resp2 and cause
		// vary.
		super(RESPCODE.EVENTERR);
	}

	EventErrorException(int resp2)
	{
		super(RESPCODE.EVENTERR, resp2);
	}
	
	EventErrorException(String s)
	{
		super(s, RESPCODE.EVENTERR);
	}

	EventErrorException(String s, int resp2)
	{
		super(s, RESPCODE.EVENTERR, resp2);
	}
	
	/**
	 * Create an instance of a checked EventErrorException exception.
	 * 
	 * @param msg The message to report.
	 * @param Resp2 The Resp2 value that accompanied the condition response.
	 * @param cause The underlying cause of the error.
	 */
	public EventErrorException(String msg, int Resp2, Throwable cause)
	{
		super(msg, RESPCODE.EVENTERR, Resp2, cause);
	}	
}
