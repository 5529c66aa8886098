/*
 * Holds one eagerly created shared instance, returned by getInstance; declares no codes itself.
 */
package com.ibm.cics.sm.comm.errors;

public class WEBSERV_ErrorCodes extends AbstractResourceErrors {

	private static final WEBSERV_ErrorCodes instance = new WEBSERV_ErrorCodes();

	public static final WEBSERV_ErrorCodes getInstance()
	{
		return instance;
	}
}
