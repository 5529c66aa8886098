package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the JRNLMODL resource.
 */
public class JRNLMODL_ErrorCodes extends AbstractResourceErrors {
	/**
	 * One instance per class loader, made during static initialization.
	 */
	private static final JRNLMODL_ErrorCodes instance = new JRNLMODL_ErrorCodes();

	/**
	 * @return the singleton instance
	 */
	public static final JRNLMODL_ErrorCodes getInstance() {
		// The result is never null and never a fresh object.
		return instance;
	}
}
