package com.ibm.cics.server;

/**
 * The checked exception thrown when the requested file cannot be found (response FILENOTFOUND)
 */
public class FileNotFoundException extends CicsConditionException
{
	private static final long serialVersionUID = -2977144483761799467L;

	FileNotFoundException()
	{
		// Every constructor fixes the response code to FILENOTFOUND; only the message, Resp2 and
		// cause vary.
		super(RESPCODE.FILENOTFOUND);
	}

	FileNotFoundException(int Resp2)
	{
		super(RESPCODE.FILENOTFOUND, Resp2);
	}
	
	FileNotFoundException(String s)
	{
		super(s, RESPCODE.FILENOTFOUND);
	}

	FileNotFoundException(String s, int Resp2)
	{
		super(s, RESPCODE.FILENOTFOUND, Resp2);
	}
	
	/**
	 * Create an instance of a checked FileNotFoundException exception.
	 * 
	 * @param msg The message to report.
	 * @param Resp2 The Resp2 value that accompanied the condition response.
	 * @param cause The underlying cause of the error.
	 */
	FileNotFoundException(String msg, int Resp2, Throwable cause)
	{
		super(msg, RESPCODE.FILENOTFOUND, Resp2, cause);
	}
}
