package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the TRANDUMP resource.
 */
public class TRANDUMP_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created when the class loads, so getInstance always returns this one object.
	 */
	private static final TRANDUMP_ErrorCodes instance = new TRANDUMP_ErrorCodes();

	public static final TRANDUMP_ErrorCodes getInstance() {
		return instance;
	}
}
