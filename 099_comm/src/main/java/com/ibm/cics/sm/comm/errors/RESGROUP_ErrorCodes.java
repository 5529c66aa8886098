package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the RESGROUP resource.
 */
public class RESGROUP_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created when the class loads, so getInstance always returns this one object.
	 */
	private static final RESGROUP_ErrorCodes instance = new RESGROUP_ErrorCodes();

	public static final RESGROUP_ErrorCodes getInstance() {
		return instance;
	}
}
