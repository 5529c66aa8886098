package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the EVENT resource.
 */
public class EVENT_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final EVENT_ErrorCodes instance = new EVENT_ErrorCodes();

	public static final EVENT_ErrorCodes getInstance() {
		return instance;
	}
}
