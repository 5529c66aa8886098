package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the EXTRATDQ resource.
 */
public class EXTRATDQ_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final EXTRATDQ_ErrorCodes instance = new EXTRATDQ_ErrorCodes();

	public static final EXTRATDQ_ErrorCodes getInstance() {
		return instance;
	}
}
