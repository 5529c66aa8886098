/*
 * Holds one eagerly created shared instance, returned by getInstance; declares no codes itself.
 */
package com.ibm.cics.sm.comm.errors;

public class OSGIBUND_ErrorCodes extends AbstractResourceErrors {

	private static final OSGIBUND_ErrorCodes instance = new OSGIBUND_ErrorCodes();

	public static final OSGIBUND_ErrorCodes getInstance()
	{
		return instance;
	}
}
