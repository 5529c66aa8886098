/*
 * Holds one eagerly created shared instance, returned by getInstance; declares no codes itself.
 */
package com.ibm.cics.sm.comm.errors;

public class PROCTYP_ErrorCodes extends AbstractResourceErrors {

	private static final PROCTYP_ErrorCodes instance = new PROCTYP_ErrorCodes();

	public static final PROCTYP_ErrorCodes getInstance()
	{
		return instance;
	}
}
