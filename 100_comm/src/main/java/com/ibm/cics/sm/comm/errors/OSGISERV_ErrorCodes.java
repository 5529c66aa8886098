/*
 * Holds one eagerly created shared instance, returned by getInstance; declares no codes itself.
 */
package com.ibm.cics.sm.comm.errors;

public class OSGISERV_ErrorCodes extends AbstractResourceErrors {

	private static final OSGISERV_ErrorCodes instance = new OSGISERV_ErrorCodes();

	public static final OSGISERV_ErrorCodes getInstance()
	{
		return instance;
	}
}
