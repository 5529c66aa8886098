/*
 * Singleton error table with no codes of its own; numeric and mnemonic lookups use the inherited
 * reflection.
 */
package com.ibm.cics.sm.comm.errors;

@SuppressWarnings("all")
public class FEPICONN_ErrorCodes extends AbstractResourceErrors {
	
	private static final FEPICONN_ErrorCodes instance = new FEPICONN_ErrorCodes();
	
	/**
	 * Get singleton instance
	 * @return singleton instance
	 */
	public static final FEPICONN_ErrorCodes getInstance() {
		return instance;
	}

}
