/*
 * Holds one eagerly created shared instance, returned by getInstance; declares no codes itself.
 */
package com.ibm.cics.sm.comm.errors;

public class UOWENQ_ErrorCodes extends AbstractResourceErrors {

	private static final UOWENQ_ErrorCodes instance = new UOWENQ_ErrorCodes();

	public static final UOWENQ_ErrorCodes getInstance()
	{
		return instance;
	}
}
