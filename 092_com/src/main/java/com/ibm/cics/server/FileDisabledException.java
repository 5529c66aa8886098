package com.ibm.cics.server;

/**
 * The checked exception thrown when a file is disabled (response DISABLED)
 */
public class FileDisabledException extends CicsConditionException
{
	private static final long serialVersionUID = 696627607711020852L;

	FileDisabledException()
	{
		// Every constructor fixes the response code to DISABLED; only the message, Resp2 and cause
		// vary.
		super(RESPCODE.DISABLED);
	}

	FileDisabledException(int Resp2)
	{
		super(RESPCODE.DISABLED, Resp2);
	}
	
	FileDisabledException(String s)
	{
		super(s, RESPCODE.DISABLED);
	}

	FileDisabledException(String s, int Resp2)
	{
		super(s, RESPCODE.DISABLED, Resp2);
	}
	
	/**
	 * Create an instance of a checked FileDisabledException exception.
	 * @param msg The message to report.
	 * @param Resp2 The Resp2 value that accompanied the condition response.
	 * @param cause The underlying cause of the error.
	 */
	FileDisabledException(String msg, int Resp2, Throwable cause)
	{
		super(msg, RESPCODE.DISABLED, Resp2, cause);
	}
}
