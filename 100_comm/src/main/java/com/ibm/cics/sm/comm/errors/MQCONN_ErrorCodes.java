/*
 * Holds one eagerly created shared instance, returned by getInstance; declares no codes itself.
 */
package com.ibm.cics.sm.comm.errors;

public class MQCONN_ErrorCodes extends AbstractResourceErrors {

	private static final MQCONN_ErrorCodes instance = new MQCONN_ErrorCodes();

	public static final MQCONN_ErrorCodes getInstance()
	{
		return instance;
	}
}
