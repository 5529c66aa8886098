package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the LNKSRSCG resource.
 */
public class LNKSRSCG_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final LNKSRSCG_ErrorCodes instance = new LNKSRSCG_ErrorCodes();

	public static final LNKSRSCG_ErrorCodes getInstance() {
		return instance;
	}
}
