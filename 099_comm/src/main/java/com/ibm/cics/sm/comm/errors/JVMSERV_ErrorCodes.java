package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the JVMSERV resource.
 */
public class JVMSERV_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final JVMSERV_ErrorCodes instance = new JVMSERV_ErrorCodes();

	public static final JVMSERV_ErrorCodes getInstance() {
		return instance;
	}
}
