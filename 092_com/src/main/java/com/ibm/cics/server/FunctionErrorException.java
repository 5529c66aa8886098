package com.ibm.cics.server;

/**
 * The checked exception that is thrown when a CICS resource explicitly says the function
 * requested is invalid for the resource. 
 */
public class FunctionErrorException extends CicsResponseConditionException
{
	private static final long serialVersionUID = 525952786660058101L;

	FunctionErrorException()
	{
		// Unlike the file exceptions, this extends CicsResponseConditionException, and its public
		// constructor also carries the raw response code bytes.
		super(RESPCODE.FUNCERR);
	}

	FunctionErrorException(int Resp2)
	{
		super(RESPCODE.FUNCERR, Resp2);
	}
	
	FunctionErrorException(String s)
	{
		super(s, RESPCODE.FUNCERR);
	}

	FunctionErrorException(String s, int Resp2)
	{
		super(s, RESPCODE.FUNCERR, Resp2);
	}
	
	/**
	 * Create an instance of a checked FunctionErrorException exception.
	 * 
	 * @param msg The message to report.
	 * @param Resp2 The Resp2 value that accompanied the condition response.
	 * @param responseCode The CICS response code
	 * @param cause The underlying cause of the error.
	 */
	public FunctionErrorException(String msg, int Resp2, byte[] responseCode, Throwable cause)
	{
		super(msg, RESPCODE.FUNCERR, Resp2, responseCode, cause);
	}	
}
