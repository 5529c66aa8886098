package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the EVCSINFO resource.
 */
public class EVCSINFO_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final EVCSINFO_ErrorCodes instance = new EVCSINFO_ErrorCodes();

	public static final EVCSINFO_ErrorCodes getInstance() {
		return instance;
	}
}
