package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the JVMPOOL resource.
 */
public class JVMPOOL_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final JVMPOOL_ErrorCodes instance = new JVMPOOL_ErrorCodes();

	public static final JVMPOOL_ErrorCodes getInstance() {
		return instance;
	}
}
