package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the REMTRAN resource.
 */
public class REMTRAN_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final REMTRAN_ErrorCodes instance = new REMTRAN_ErrorCodes();

	public static final REMTRAN_ErrorCodes getInstance() {
		return instance;
	}
}
