package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the JRNLNAME resource.
 */
public class JRNLNAME_ErrorCodes extends AbstractResourceErrors {
	/**
	 * Created once when the class initializes and reused for every lookup.
	 */
	private static final JRNLNAME_ErrorCodes instance = new JRNLNAME_ErrorCodes();

	/**
	 * @return the singleton instance
	 */
	public static final JRNLNAME_ErrorCodes getInstance() {
		// Returns the shared instance, which is identical on every call.
		return instance;
	}
}
