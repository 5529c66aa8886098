/*
 * Singleton error table with no codes declared here; lookups use the inherited reflection over
 * public fields.
 */
package com.ibm.cics.sm.comm.errors;

@SuppressWarnings("all")
public class ENDPOINT_ErrorCodes extends AbstractResourceErrors {
	
	private static final ENDPOINT_ErrorCodes instance = new ENDPOINT_ErrorCodes();
	
	/**
	 * Get singleton instance
	 * @return singleton instance
	 */
	public static final ENDPOINT_ErrorCodes getInstance() {
		return instance;
	}

}
