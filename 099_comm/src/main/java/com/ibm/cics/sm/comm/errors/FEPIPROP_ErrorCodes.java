/*
 * One shared, code-free error table; the inherited reflection over public fields serves every
 * lookup.
 */
package com.ibm.cics.sm.comm.errors;

@SuppressWarnings("all")
public class FEPIPROP_ErrorCodes extends AbstractResourceErrors {
	
	private static final FEPIPROP_ErrorCodes instance = new FEPIPROP_ErrorCodes();
	
	/**
	 * Get singleton instance
	 * @return singleton instance
	 */
	public static final FEPIPROP_ErrorCodes getInstance() {
		return instance;
	}

}
