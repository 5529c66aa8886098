/*
 * Holds one eagerly created shared instance, returned by getInstance; declares no codes itself.
 */
package com.ibm.cics.sm.comm.errors;

public class TSQNAME_ErrorCodes extends AbstractResourceErrors {

	private static final TSQNAME_ErrorCodes instance = new TSQNAME_ErrorCodes();

	public static final TSQNAME_ErrorCodes getInstance()
	{
		return instance;
	}
}
