package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the RESDESC resource.
 */
public class RESDESC_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final RESDESC_ErrorCodes instance = new RESDESC_ErrorCodes();

	public static final RESDESC_ErrorCodes getInstance() {
		return instance;
	}
}
