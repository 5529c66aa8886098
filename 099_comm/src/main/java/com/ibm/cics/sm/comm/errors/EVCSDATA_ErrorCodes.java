package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the EVCSDATA resource.
 */
public class EVCSDATA_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final EVCSDATA_ErrorCodes instance = new EVCSDATA_ErrorCodes();

	public static final EVCSDATA_ErrorCodes getInstance() {
		return instance;
	}
}
