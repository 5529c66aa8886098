/*
 * Holds one eagerly created shared instance, returned by getInstance; declares no codes itself.
 */
package com.ibm.cics.sm.comm.errors;

public class MQCON_ErrorCodes extends AbstractResourceErrors {

	private static final MQCON_ErrorCodes instance = new MQCON_ErrorCodes();

	public static final MQCON_ErrorCodes getInstance()
	{
		return instance;
	}
}
