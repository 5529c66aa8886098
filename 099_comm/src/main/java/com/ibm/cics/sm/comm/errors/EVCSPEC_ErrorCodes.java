package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the EVCSPEC resource.
 */
public class EVCSPEC_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final EVCSPEC_ErrorCodes instance = new EVCSPEC_ErrorCodes();

	public static final EVCSPEC_ErrorCodes getInstance() {
		return instance;
	}
}
