/*
 * Holds one shared instance and adds no error codes; all lookups come from the inherited
 * reflection.
 */
package com.ibm.cics.sm.comm.errors;

@SuppressWarnings("all")
public class FEATURE_ErrorCodes extends AbstractResourceErrors {
	
	private static final FEATURE_ErrorCodes instance = new FEATURE_ErrorCodes();
	
	/**
	 * Get singleton instance
	 * @return singleton instance
	 */
	public static final FEATURE_ErrorCodes getInstance() {
		return instance;
	}

}
