/*
 * Holds one eagerly created shared instance, returned by getInstance; declares no codes itself.
 */
package com.ibm.cics.sm.comm.errors;

public class TASKASSC_ErrorCodes extends AbstractResourceErrors {

	private static final TASKASSC_ErrorCodes instance = new TASKASSC_ErrorCodes();

	public static final TASKASSC_ErrorCodes getInstance()
	{
		return instance;
	}
}
