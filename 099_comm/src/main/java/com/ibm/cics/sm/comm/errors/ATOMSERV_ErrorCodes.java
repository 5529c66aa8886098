package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the ATOMSERV resource.
 */
public class ATOMSERV_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final ATOMSERV_ErrorCodes instance = new ATOMSERV_ErrorCodes();

	public static final ATOMSERV_ErrorCodes getInstance() {
		return instance;
	}
}
