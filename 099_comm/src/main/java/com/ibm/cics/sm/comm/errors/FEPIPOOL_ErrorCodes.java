/*
 * Singleton with no error code fields declared here; lookups fall to the inherited reflection over
 * public fields.
 */
package com.ibm.cics.sm.comm.errors;

@SuppressWarnings("all")
public class FEPIPOOL_ErrorCodes extends AbstractResourceErrors {
	
	private static final FEPIPOOL_ErrorCodes instance = new FEPIPOOL_ErrorCodes();
	
	/**
	 * Get singleton instance
	 * @return singleton instance
	 */
	public static final FEPIPOOL_ErrorCodes getInstance() {
		return instance;
	}

}
