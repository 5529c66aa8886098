package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the LOCTRAN resource.
 */
public class LOCTRAN_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final LOCTRAN_ErrorCodes instance = new LOCTRAN_ErrorCodes();

	public static final LOCTRAN_ErrorCodes getInstance() {
		return instance;
	}
}
