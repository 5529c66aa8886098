/*
 * Holds one eagerly created shared instance, returned by getInstance; declares no codes itself.
 */
package com.ibm.cics.sm.comm.errors;

public class REMFILE_ErrorCodes extends AbstractResourceErrors {

	private static final REMFILE_ErrorCodes instance = new REMFILE_ErrorCodes();

	public static final REMFILE_ErrorCodes getInstance()
	{
		return instance;
	}
}
