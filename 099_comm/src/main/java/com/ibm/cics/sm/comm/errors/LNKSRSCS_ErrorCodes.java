package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the LNKSRSCS resource.
 */
public class LNKSRSCS_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final LNKSRSCS_ErrorCodes instance = new LNKSRSCS_ErrorCodes();

	public static final LNKSRSCS_ErrorCodes getInstance() {
		return instance;
	}
}
