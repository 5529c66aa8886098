package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the DSNAME resource.
 */
public class DSNAME_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final DSNAME_ErrorCodes instance = new DSNAME_ErrorCodes();

	public static final DSNAME_ErrorCodes getInstance() {
		return instance;
	}
}
