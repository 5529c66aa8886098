package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the FETRGDEF resource.
 */
public class FETRGDEF_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final FETRGDEF_ErrorCodes instance = new FETRGDEF_ErrorCodes();

	public static final FETRGDEF_ErrorCodes getInstance() {
		return instance;
	}
}
