package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the LNKSWSCS resource.
 */
public class LNKSWSCS_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final LNKSWSCS_ErrorCodes instance = new LNKSWSCS_ErrorCodes();

	public static final LNKSWSCS_ErrorCodes getInstance() {
		return instance;
	}
}
