package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the EVNTGBL resource.
 */
public class EVNTGBL_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final EVNTGBL_ErrorCodes instance = new EVNTGBL_ErrorCodes();

	public static final EVNTGBL_ErrorCodes getInstance() {
		return instance;
	}
}
