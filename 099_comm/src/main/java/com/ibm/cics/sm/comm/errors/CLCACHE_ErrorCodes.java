package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the CLCACHE resource.
 */
public class CLCACHE_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final CLCACHE_ErrorCodes instance = new CLCACHE_ErrorCodes();

	public static final CLCACHE_ErrorCodes getInstance() {
		return instance;
	}
}
