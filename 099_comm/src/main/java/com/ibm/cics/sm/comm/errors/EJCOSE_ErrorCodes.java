package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the EJCOSE resource.
 */
public class EJCOSE_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final EJCOSE_ErrorCodes instance = new EJCOSE_ErrorCodes();

	public static final EJCOSE_ErrorCodes getInstance() {
		return instance;
	}
}
