package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the ENQMDEF resource.
 */
public class ENQMDEF_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final ENQMDEF_ErrorCodes instance = new ENQMDEF_ErrorCodes();

	public static final ENQMDEF_ErrorCodes getInstance() {
		return instance;
	}
}
