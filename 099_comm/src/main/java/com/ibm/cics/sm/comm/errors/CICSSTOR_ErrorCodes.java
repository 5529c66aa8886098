package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the CICSSTOR resource.
 */
public class CICSSTOR_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final CICSSTOR_ErrorCodes instance = new CICSSTOR_ErrorCodes();

	public static final CICSSTOR_ErrorCodes getInstance() {
		return instance;
	}
}
