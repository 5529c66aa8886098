package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the EVNTBIND resource.
 */
public class EVNTBIND_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final EVNTBIND_ErrorCodes instance = new EVNTBIND_ErrorCodes();

	public static final EVNTBIND_ErrorCodes getInstance() {
		return instance;
	}
}
