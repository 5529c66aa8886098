package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the PRTNDEF resource.
 */
public class PRTNDEF_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final PRTNDEF_ErrorCodes instance = new PRTNDEF_ErrorCodes();

	public static final PRTNDEF_ErrorCodes getInstance() {
		return instance;
	}
}
