package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the MQMONDEF resource.
 */
public class MQMONDEF_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final MQMONDEF_ErrorCodes instance = new MQMONDEF_ErrorCodes();

	public static final MQMONDEF_ErrorCodes getInstance() {
		return instance;
	}
}
