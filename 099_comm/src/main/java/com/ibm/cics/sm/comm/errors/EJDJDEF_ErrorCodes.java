package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the EJDJDEF resource.
 */
public class EJDJDEF_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final EJDJDEF_ErrorCodes instance = new EJDJDEF_ErrorCodes();

	public static final EJDJDEF_ErrorCodes getInstance() {
		return instance;
	}
}
