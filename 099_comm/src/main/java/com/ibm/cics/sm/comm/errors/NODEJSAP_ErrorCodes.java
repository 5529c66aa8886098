package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the NODEJSAP resource.
 */
public class NODEJSAP_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final NODEJSAP_ErrorCodes instance = new NODEJSAP_ErrorCodes();

	public static final NODEJSAP_ErrorCodes getInstance() {
		return instance;
	}
}
