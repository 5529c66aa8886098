package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the PIPEDEF resource.
 */
public class PIPEDEF_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final PIPEDEF_ErrorCodes instance = new PIPEDEF_ErrorCodes();

	public static final PIPEDEF_ErrorCodes getInstance() {
		return instance;
	}
}
