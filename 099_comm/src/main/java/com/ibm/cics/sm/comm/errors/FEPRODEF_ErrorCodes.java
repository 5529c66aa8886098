package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the FEPRODEF resource.
 */
public class FEPRODEF_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final FEPRODEF_ErrorCodes instance = new FEPRODEF_ErrorCodes();

	public static final FEPRODEF_ErrorCodes getInstance() {
		return instance;
	}
}
