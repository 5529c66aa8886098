package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the EPAINSET resource.
 */
public class EPAINSET_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final EPAINSET_ErrorCodes instance = new EPAINSET_ErrorCodes();

	public static final EPAINSET_ErrorCodes getInstance() {
		return instance;
	}
}
