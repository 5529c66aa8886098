package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the DB2CONN resource.
 */
public class DB2CONN_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final DB2CONN_ErrorCodes instance = new DB2CONN_ErrorCodes();

	public static final DB2CONN_ErrorCodes getInstance() {
		return instance;
	}
}
