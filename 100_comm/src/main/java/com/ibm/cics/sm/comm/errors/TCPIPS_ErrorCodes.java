/*
 * Holds one eagerly created shared instance, returned by getInstance; declares no codes itself.
 */
package com.ibm.cics.sm.comm.errors;

public class TCPIPS_ErrorCodes extends AbstractResourceErrors {

	private static final TCPIPS_ErrorCodes instance = new TCPIPS_ErrorCodes();

	public static final TCPIPS_ErrorCodes getInstance()
	{
		return instance;
	}
}
