package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the JVMPROF resource.
 */
public class JVMPROF_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final JVMPROF_ErrorCodes instance = new JVMPROF_ErrorCodes();

	public static final JVMPROF_ErrorCodes getInstance() {
		return instance;
	}
}
