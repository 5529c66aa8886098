/*
 * Holds one eagerly created shared instance, returned by getInstance; declares no codes itself.
 */
package com.ibm.cics.sm.comm.errors;

public class URIMAP_ErrorCodes extends AbstractResourceErrors {

	private static final URIMAP_ErrorCodes instance = new URIMAP_ErrorCodes();

	public static final URIMAP_ErrorCodes getInstance()
	{
		return instance;
	}
}
