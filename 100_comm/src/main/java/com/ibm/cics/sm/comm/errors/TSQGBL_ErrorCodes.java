/*
 * Holds one eagerly created shared instance, returned by getInstance; declares no codes itself.
 */
package com.ibm.cics.sm.comm.errors;

public class TSQGBL_ErrorCodes extends AbstractResourceErrors {

	private static final TSQGBL_ErrorCodes instance = new TSQGBL_ErrorCodes();

	public static final TSQGBL_ErrorCodes getInstance()
	{
		return instance;
	}
}
