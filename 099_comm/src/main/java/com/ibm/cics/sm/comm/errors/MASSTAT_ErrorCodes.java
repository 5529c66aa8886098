package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the MASSTAT resource.
 */
public class MASSTAT_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final MASSTAT_ErrorCodes instance = new MASSTAT_ErrorCodes();

	public static final MASSTAT_ErrorCodes getInstance() {
		return instance;
	}
}
