package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the INTRATDQ resource.
 */
public class INTRATDQ_ErrorCodes extends AbstractResourceErrors {
	/**
	 * Created eagerly when the class loads, so there is exactly one shared instance.
	 */
	private static final INTRATDQ_ErrorCodes instance = new INTRATDQ_ErrorCodes();

	/**
	 * @return the singleton instance
	 */
	public static final INTRATDQ_ErrorCodes getInstance() {
		// Every call returns the identical object, so == comparison holds.
		return instance;
	}
}
