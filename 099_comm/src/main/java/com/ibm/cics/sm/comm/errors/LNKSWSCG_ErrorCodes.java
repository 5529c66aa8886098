package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the LNKSWSCG resource.
 */
public class LNKSWSCG_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final LNKSWSCG_ErrorCodes instance = new LNKSWSCG_ErrorCodes();

	public static final LNKSWSCG_ErrorCodes getInstance() {
		return instance;
	}
}
