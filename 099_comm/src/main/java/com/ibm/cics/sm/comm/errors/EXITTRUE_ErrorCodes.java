package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the EXITTRUE resource.
 */
public class EXITTRUE_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final EXITTRUE_ErrorCodes instance = new EXITTRUE_ErrorCodes();

	public static final EXITTRUE_ErrorCodes getInstance() {
		return instance;
	}
}
