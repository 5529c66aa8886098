package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the DOCTEMP resource.
 */
public class DOCTEMP_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final DOCTEMP_ErrorCodes instance = new DOCTEMP_ErrorCodes();

	public static final DOCTEMP_ErrorCodes getInstance() {
		return instance;
	}
}
