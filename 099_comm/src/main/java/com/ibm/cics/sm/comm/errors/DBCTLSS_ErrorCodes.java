package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the DBCTLSS resource.
 */
public class DBCTLSS_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final DBCTLSS_ErrorCodes instance = new DBCTLSS_ErrorCodes();

	public static final DBCTLSS_ErrorCodes getInstance() {
		return instance;
	}
}
