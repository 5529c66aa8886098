package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the MQMON resource.
 */
public class MQMON_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final MQMON_ErrorCodes instance = new MQMON_ErrorCodes();

	public static final MQMON_ErrorCodes getInstance() {
		return instance;
	}
}
