package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the EPADSET resource.
 */
public class EPADSET_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final EPADSET_ErrorCodes instance = new EPADSET_ErrorCodes();

	public static final EPADSET_ErrorCodes getInstance() {
		return instance;
	}
}
