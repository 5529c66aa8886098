/*
 * Holds one eagerly created shared instance, returned by getInstance; declares no codes itself.
 */
package com.ibm.cics.sm.comm.errors;

public class WLMAROUT_ErrorCodes extends AbstractResourceErrors {

	private static final WLMAROUT_ErrorCodes instance = new WLMAROUT_ErrorCodes();

	public static final WLMAROUT_ErrorCodes getInstance()
	{
		return instance;
	}
}
