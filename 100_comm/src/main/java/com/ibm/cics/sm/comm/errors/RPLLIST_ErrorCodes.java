/*
 * Holds one eagerly created shared instance, returned by getInstance; declares no codes itself.
 */
package com.ibm.cics.sm.comm.errors;

public class RPLLIST_ErrorCodes extends AbstractResourceErrors {

	private static final RPLLIST_ErrorCodes instance = new RPLLIST_ErrorCodes();

	public static final RPLLIST_ErrorCodes getInstance()
	{
		return instance;
	}
}
