package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the EPADAPT resource.
 */
public class EPADAPT_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final EPADAPT_ErrorCodes instance = new EPADAPT_ErrorCodes();

	public static final EPADAPT_ErrorCodes getInstance() {
		return instance;
	}
}
