package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the MASHIST resource.
 */
public class MASHIST_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final MASHIST_ErrorCodes instance = new MASHIST_ErrorCodes();

	public static final MASHIST_ErrorCodes getInstance() {
		return instance;
	}
}
