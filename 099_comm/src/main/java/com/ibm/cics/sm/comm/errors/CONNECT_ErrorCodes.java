package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the CONNECT resource.
 */
public class CONNECT_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final CONNECT_ErrorCodes instance = new CONNECT_ErrorCodes();

	public static final CONNECT_ErrorCodes getInstance() {
		return instance;
	}
}
