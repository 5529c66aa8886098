package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the IPCONN resource.
 */
public class IPCONN_ErrorCodes extends AbstractResourceErrors {
	/**
	 * Single eager instance, fully built before any caller can reach it.
	 */
	private static final IPCONN_ErrorCodes instance = new IPCONN_ErrorCodes();

	/**
	 * @return the singleton instance
	 */
	public static final IPCONN_ErrorCodes getInstance() {
		// Returns the same object that IGenErrors.IPCONN holds.
		return instance;
	}
}
