/*
 * Holds one eagerly created shared instance, returned by getInstance; declares no codes itself.
 */
package com.ibm.cics.sm.comm.errors;

public class MQINI_ErrorCodes extends AbstractResourceErrors {

	private static final MQINI_ErrorCodes instance = new MQINI_ErrorCodes();

	public static final MQINI_ErrorCodes getInstance()
	{
		return instance;
	}
}
