package com.ibm.cics.server;

/** Thrown when an abend occurs in the application
 * <p>
 * The message of this exception ends with the abend code in parentheses.
 * <p>Application code should not attempt to create objects of this class.
 * <p>
 */
public class AbendException extends CicsRuntimeException
{
	private static final long serialVersionUID = 4428848379972453683L;
	
	/**
	 * The abend code of the abend that caused this exception
	 */
	private String ABCODE ;

	/**
	 * Creates the exception
	 * @param msg exception details
	 * @param abcode The 4 character abend code
	 * @param t Causal exception
	 */
	public AbendException( String msg, String abcode, Throwable t )
	{
		// The message gets the abend code appended in parentheses; for example "ABEND" with "AEI0"
		// becomes "ABEND (AEI0)".
		super(msg + " (" + abcode + ")",t);
		ABCODE = abcode;
	}

	/**
	 * Returns the abend code
	 * @return the 4 character abend code
	 */
	public String getABCODE()
	{
		return ABCODE ;
	}

}
