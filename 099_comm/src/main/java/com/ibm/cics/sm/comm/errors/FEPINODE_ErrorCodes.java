/*
 * Provides one shared instance and declares no error codes, so lookups rest on the inherited
 * public-field scan.
 */
package com.ibm.cics.sm.comm.errors;

@SuppressWarnings("all")
public class FEPINODE_ErrorCodes extends AbstractResourceErrors {
	
	private static final FEPINODE_ErrorCodes instance = new FEPINODE_ErrorCodes();
	
	/**
	 * Get singleton instance
	 * @return singleton instance
	 */
	public static final FEPINODE_ErrorCodes getInstance() {
		return instance;
	}

}
