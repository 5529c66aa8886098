/*
 * Holds one eagerly created shared instance, returned by getInstance; declares no codes itself.
 */
package com.ibm.cics.sm.comm.errors;

public class WLMAWTOR_ErrorCodes extends AbstractResourceErrors {

	private static final WLMAWTOR_ErrorCodes instance = new WLMAWTOR_ErrorCodes();

	public static final WLMAWTOR_ErrorCodes getInstance()
	{
		return instance;
	}
}
