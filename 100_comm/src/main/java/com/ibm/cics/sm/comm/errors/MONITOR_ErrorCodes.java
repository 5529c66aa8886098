/*
 * Declares one resource error code and holds an eagerly created shared instance that getInstance
 * returns.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class MONITOR_ErrorCodes extends AbstractResourceErrors
{

	/**
	 * Declared above instance, so it is already set when instance is built during class
	 * initialization.
	 */
	public static final IResourceErrorCode XMONITOR_RESOURCE_REQUIRED = new ResourceErrorCode(21, "XMONITOR_RESOURCE_REQUIRED");

	private final static MONITOR_ErrorCodes instance = new MONITOR_ErrorCodes();

	public static final MONITOR_ErrorCodes getInstance()
	{
		return instance;
	}
}
