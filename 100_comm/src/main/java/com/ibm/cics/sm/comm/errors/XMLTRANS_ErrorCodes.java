/*
 * Holds one eagerly created shared instance, returned by getInstance; declares no codes itself.
 */
package com.ibm.cics.sm.comm.errors;

public class XMLTRANS_ErrorCodes extends AbstractResourceErrors {

	private static final XMLTRANS_ErrorCodes instance = new XMLTRANS_ErrorCodes();

	public static final XMLTRANS_ErrorCodes getInstance()
	{
		return instance;
	}
}
