package com.ibm.cics.server;

import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;

/** Thrown when an abend occurs in the transaction
 * <p>
 * Application code should not attempt to create objects of this class.
 * <p>
 */
public class AbendCancelException extends CicsRuntimeException
{
	private static final long serialVersionUID = 8254530942482696216L;
	
	/**
	 * The abend code of the abend that caused this exception
	 */
	private String ABCODE ;
	
	private static final Logger logger = LoggerFactory.getLogger(AbendCancelException.class);

	/**
	 * Creates the exception
	 * @param msg exception details
	 * @param abcode The 4 character abend code
	 * @param t Causal exception
	 */
	public AbendCancelException( String msg, String abcode, Throwable t )
	{
		super(msg,t);
		ABCODE = abcode;
		// Only the abend code is traced here; the message and cause are not.
		logger.logEntryExit("constructor", new Object[]{abcode});
	}

	/**
	 * Returns the abend code
	 * @return the 4 character abend code
	 */
	public String getABCODE() {
		return ABCODE;
	}
}
