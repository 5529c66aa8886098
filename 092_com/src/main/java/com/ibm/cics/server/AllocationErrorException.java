package com.ibm.cics.server;

/** Thrown when an allocation error occurs
 * <p>
 *
 */
public class AllocationErrorException extends CicsResponseConditionException
{
	private static final long serialVersionUID = 3435825168551374219L;

	/**
	 * Constructor which exactly sets the RESP code.
	 */
	AllocationErrorException()
	{
		// Only the package can use these constructors; outside code must go through the public
		// constructor that takes a cause.
		super(CicsConditionException.RESPCODE.ALLOCERR);
	}
	/**
	 * Constructor which exactly sets the RESP code and RESP2 code.
	 */
	AllocationErrorException(int resp2)
	{
		super(RESPCODE.ALLOCERR, resp2);
	}
	/**
	 * Constructor which exactly sets the RESP code and takes a custom message.
	 * @param message the message
	 */
	AllocationErrorException(String message)
	{
		super(message, CicsConditionException.RESPCODE.ALLOCERR);
	}
	/**
	 * Constructor which exactly sets the RESP code and RESP2 code and takes a custom message.
	 * @param message the message
	 * @param resp2 the RESP2 code
	 */
	AllocationErrorException(String message, int resp2)
	{
		super(message, RESPCODE.ALLOCERR, resp2);
	}
	/**
	 * Creates a new instance of this class with the specified message and lower level cause.
	 *
     * @param message a meaningful message describing the problem.  This string is returned from {@link CicsConditionException#getMessage()}.
     * @param resp2 the RESP2 code.
     * @param data the response data.
	 * @param cause the lower level exception
	 */
	public AllocationErrorException(String message, int resp2, byte[] data, Throwable cause)
	{
		super(message, RESPCODE.ALLOCERR, resp2, data, cause);
	}
	
}
