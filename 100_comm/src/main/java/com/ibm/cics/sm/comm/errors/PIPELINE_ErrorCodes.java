/*
 * Holds one eagerly created shared instance, returned by getInstance; declares no codes itself.
 */
package com.ibm.cics.sm.comm.errors;

public class PIPELINE_ErrorCodes extends AbstractResourceErrors {

	private static final PIPELINE_ErrorCodes instance = new PIPELINE_ErrorCodes();

	public static final PIPELINE_ErrorCodes getInstance()
	{
		return instance;
	}
}
