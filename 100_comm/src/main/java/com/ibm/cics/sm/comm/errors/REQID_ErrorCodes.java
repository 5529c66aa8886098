/*
 * Holds one eagerly created shared instance, returned by getInstance; declares no codes itself.
 */
package com.ibm.cics.sm.comm.errors;

public class REQID_ErrorCodes extends AbstractResourceErrors {

	private static final REQID_ErrorCodes instance = new REQID_ErrorCodes();

	public static final REQID_ErrorCodes getInstance()
	{
		return instance;
	}
}
