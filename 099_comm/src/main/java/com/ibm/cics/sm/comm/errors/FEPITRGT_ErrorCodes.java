/*
 * Declares no error codes and exposes a single shared instance that relies on the inherited
 * reflective lookups.
 */
package com.ibm.cics.sm.comm.errors;

@SuppressWarnings("all")
public class FEPITRGT_ErrorCodes extends AbstractResourceErrors {
	
	private static final FEPITRGT_ErrorCodes instance = new FEPITRGT_ErrorCodes();
	
	/**
	 * Get singleton instance
	 * @return singleton instance
	 */
	public static final FEPITRGT_ErrorCodes getInstance() {
		return instance;
	}

}
