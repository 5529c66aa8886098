/*
 * Holds an eagerly created shared instance returned by getInstance; declares no codes.
 */
package com.ibm.cics.sm.comm.errors;

public class TASK_ErrorCodes extends AbstractResourceErrors {

	private static final TASK_ErrorCodes instance = new TASK_ErrorCodes();

	public static final TASK_ErrorCodes getInstance()
	{
		return instance;
	}
}
