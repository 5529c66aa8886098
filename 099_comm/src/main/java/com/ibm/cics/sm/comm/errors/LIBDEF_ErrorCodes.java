package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the LIBDEF resource.
 */
public class LIBDEF_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final LIBDEF_ErrorCodes instance = new LIBDEF_ErrorCodes();

	public static final LIBDEF_ErrorCodes getInstance() {
		return instance;
	}
}
