package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the DB2TRN resource.
 */
public class DB2TRN_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final DB2TRN_ErrorCodes instance = new DB2TRN_ErrorCodes();

	public static final DB2TRN_ErrorCodes getInstance() {
		return instance;
	}
}
