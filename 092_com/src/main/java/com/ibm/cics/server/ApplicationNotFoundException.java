package com.ibm.cics.server;

/** Thrown when no application matches the request
 * <p>
 *
 */
public class ApplicationNotFoundException extends CicsResponseConditionException
{
	private static final long serialVersionUID = 2976917765008886017L;
	
	/**
	 * Constructor which exactly sets the RESP code.
	 */
	ApplicationNotFoundException()
	{
		// These package constructors set APPNOTFOUND as the RESP code; the public one also carries
		// response data and a cause.
		super(CicsConditionException.RESPCODE.APPNOTFOUND);
	}
	/**
	 * Constructor which exactly sets the RESP code and RESP2 code.
	 */
	ApplicationNotFoundException(int resp2)
	{
		super(CicsConditionException.RESPCODE.APPNOTFOUND, resp2);
	}
	/**
	 * Constructor which exactly sets the RESP code and takes a custom message.
	 * @param message the message
	 */
	ApplicationNotFoundException(String message)
	{
		super(message, CicsConditionException.RESPCODE.APPNOTFOUND);
	}
	/**
	 * Constructor which exactly sets the RESP code and RESP2 code and takes a custom message.
	 * @param message the message
	 * @param resp2 the RESP2 code
	 */
	ApplicationNotFoundException(String message, int resp2)
	{
		super(message, CicsConditionException.RESPCODE.APPNOTFOUND, resp2);
	}
	/**
	 * Creates a new instance of this class with the specified message and lower level cause.
	 *
     * @param message a meaningful message describing the problem.  This string is returned from {@link CicsConditionException#getMessage()}.
     * @param resp2 the RESP2 code.
     * @param data the response data.
	 * @param cause the lower level exception
	 */
	public ApplicationNotFoundException(String message, int resp2, byte[] data, Throwable cause)
	{
		super(message, CicsConditionException.RESPCODE.APPNOTFOUND, resp2, data, cause);
	}
}
