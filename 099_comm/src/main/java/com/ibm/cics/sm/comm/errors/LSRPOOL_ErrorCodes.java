package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the LSRPOOL resource.
 */
public class LSRPOOL_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final LSRPOOL_ErrorCodes instance = new LSRPOOL_ErrorCodes();

	public static final LSRPOOL_ErrorCodes getInstance() {
		return instance;
	}
}
