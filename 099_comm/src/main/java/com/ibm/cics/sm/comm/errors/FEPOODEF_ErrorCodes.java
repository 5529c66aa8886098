package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the FEPOODEF resource.
 */
public class FEPOODEF_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final FEPOODEF_ErrorCodes instance = new FEPOODEF_ErrorCodes();

	public static final FEPOODEF_ErrorCodes getInstance() {
		return instance;
	}
}
