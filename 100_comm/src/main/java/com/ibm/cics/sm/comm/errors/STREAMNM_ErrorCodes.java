/*
 * Holds one eagerly created shared instance, returned by getInstance; declares no codes itself.
 */
package com.ibm.cics.sm.comm.errors;

public class STREAMNM_ErrorCodes extends AbstractResourceErrors {

	private static final STREAMNM_ErrorCodes instance = new STREAMNM_ErrorCodes();

	public static final STREAMNM_ErrorCodes getInstance()
	{
		return instance;
	}
}
