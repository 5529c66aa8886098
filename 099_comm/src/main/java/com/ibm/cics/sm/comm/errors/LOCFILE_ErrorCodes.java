package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the LOCFILE resource.
 */
public class LOCFILE_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final LOCFILE_ErrorCodes instance = new LOCFILE_ErrorCodes();

	public static final LOCFILE_ErrorCodes getInstance() {
		return instance;
	}
}
