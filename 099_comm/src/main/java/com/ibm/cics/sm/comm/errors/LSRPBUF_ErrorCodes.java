package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the LSRPBUF resource.
 */
public class LSRPBUF_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final LSRPBUF_ErrorCodes instance = new LSRPBUF_ErrorCodes();

	public static final LSRPBUF_ErrorCodes getInstance() {
		return instance;
	}
}
