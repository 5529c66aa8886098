package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the BUNDLE resource.
 */
public class BUNDLE_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final BUNDLE_ErrorCodes instance = new BUNDLE_ErrorCodes();

	public static final BUNDLE_ErrorCodes getInstance() {
		return instance;
	}
}
