package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the CICSPLEX resource.
 */
public class CICSPLEX_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final CICSPLEX_ErrorCodes instance = new CICSPLEX_ErrorCodes();

	public static final CICSPLEX_ErrorCodes getInstance() {
		return instance;
	}
}
