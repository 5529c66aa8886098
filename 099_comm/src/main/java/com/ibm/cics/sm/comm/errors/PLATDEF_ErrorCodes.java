package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the PLATDEF resource.
 */
public class PLATDEF_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final PLATDEF_ErrorCodes instance = new PLATDEF_ErrorCodes();

	public static final PLATDEF_ErrorCodes getInstance() {
		return instance;
	}
}
