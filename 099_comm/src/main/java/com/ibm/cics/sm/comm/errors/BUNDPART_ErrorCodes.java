package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the BUNDPART resource.
 */
public class BUNDPART_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final BUNDPART_ErrorCodes instance = new BUNDPART_ErrorCodes();

	public static final BUNDPART_ErrorCodes getInstance() {
		return instance;
	}
}
