package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the DB2ENTRY resource.
 */
public class DB2ENTRY_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final DB2ENTRY_ErrorCodes instance = new DB2ENTRY_ErrorCodes();

	public static final DB2ENTRY_ErrorCodes getInstance() {
		return instance;
	}
}
