package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the EVCSOPT resource.
 */
public class EVCSOPT_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final EVCSOPT_ErrorCodes instance = new EVCSOPT_ErrorCodes();

	public static final EVCSOPT_ErrorCodes getInstance() {
		return instance;
	}
}
