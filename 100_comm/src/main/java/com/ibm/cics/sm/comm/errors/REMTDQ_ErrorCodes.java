/*
 * Holds one eagerly created shared instance, returned by getInstance; declares no codes itself.
 */
package com.ibm.cics.sm.comm.errors;

public class REMTDQ_ErrorCodes extends AbstractResourceErrors {

	private static final REMTDQ_ErrorCodes instance = new REMTDQ_ErrorCodes();

	public static final REMTDQ_ErrorCodes getInstance()
	{
		return instance;
	}
}
