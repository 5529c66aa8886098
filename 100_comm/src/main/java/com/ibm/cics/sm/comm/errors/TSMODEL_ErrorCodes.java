/*
 * Holds one eagerly created shared instance, returned by getInstance; declares no codes itself.
 */
package com.ibm.cics.sm.comm.errors;

public class TSMODEL_ErrorCodes extends AbstractResourceErrors {

	private static final TSMODEL_ErrorCodes instance = new TSMODEL_ErrorCodes();

	public static final TSMODEL_ErrorCodes getInstance()
	{
		return instance;
	}
}
