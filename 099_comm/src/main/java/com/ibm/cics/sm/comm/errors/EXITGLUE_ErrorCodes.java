package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the EXITGLUE resource.
 */
public class EXITGLUE_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final EXITGLUE_ErrorCodes instance = new EXITGLUE_ErrorCodes();

	public static final EXITGLUE_ErrorCodes getInstance() {
		return instance;
	}
}
