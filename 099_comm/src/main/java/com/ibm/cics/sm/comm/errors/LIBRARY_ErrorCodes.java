package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the LIBRARY resource.
 */
public class LIBRARY_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final LIBRARY_ErrorCodes instance = new LIBRARY_ErrorCodes();

	public static final LIBRARY_ErrorCodes getInstance() {
		return instance;
	}
}
