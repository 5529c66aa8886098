package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the OTEL resource.
 */
public class OTEL_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final OTEL_ErrorCodes instance = new OTEL_ErrorCodes();

	public static final OTEL_ErrorCodes getInstance() {
		return instance;
	}
}
