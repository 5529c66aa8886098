package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the INDTDQ resource.
 */
public class INDTDQ_ErrorCodes extends AbstractResourceErrors {
	/**
	 * Built once during class initialization and shared by every caller.
	 */
	private static final INDTDQ_ErrorCodes instance = new INDTDQ_ErrorCodes();

	/**
	 * @return the singleton instance
	 */
	public static final INDTDQ_ErrorCodes getInstance() {
		// Never null, because class initialization sets the field before this can run.
		return instance;
	}
}
