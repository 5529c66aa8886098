package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the TSQSHR resource.
 */
public class TSQSHR_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created when the class loads, so getInstance always returns this one object.
	 */
	private static final TSQSHR_ErrorCodes instance = new TSQSHR_ErrorCodes();

	public static final TSQSHR_ErrorCodes getInstance() {
		return instance;
	}
}
