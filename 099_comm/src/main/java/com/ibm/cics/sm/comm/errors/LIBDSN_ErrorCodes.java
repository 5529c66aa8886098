package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the LIBDSN resource.
 */
public class LIBDSN_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final LIBDSN_ErrorCodes instance = new LIBDSN_ErrorCodes();

	public static final LIBDSN_ErrorCodes getInstance() {
		return instance;
	}
}
