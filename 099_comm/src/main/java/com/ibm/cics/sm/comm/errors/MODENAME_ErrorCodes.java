package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the MODENAME resource.
 */
public class MODENAME_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final MODENAME_ErrorCodes instance = new MODENAME_ErrorCodes();

	public static final MODENAME_ErrorCodes getInstance() {
		return instance;
	}
}
