/*
 * Singleton error table that declares no codes of its own and relies on the inherited public-field
 * reflection.
 */
package com.ibm.cics.sm.comm.errors;

@SuppressWarnings("all")
public class BRFACIL_ErrorCodes extends AbstractResourceErrors {
	
	private static final BRFACIL_ErrorCodes instance = new BRFACIL_ErrorCodes();
	
	/**
	 * Get singleton instance
	 * @return singleton instance
	 */
	public static final BRFACIL_ErrorCodes getInstance() {
		return instance;
	}

}
