/*
 * Declares one resource error code, numbered 1, and holds an eagerly created shared instance
 * returned by getInstance.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class PROGRAM_ErrorCodes extends AbstractResourceErrors
{

	/**
	 * Declared above instance, so it is already set when instance is built.
	 */
	public static final IResourceErrorCode PROGRAM_INCOMP_APPLCON = new ResourceErrorCode(1,
			"PROGRAM_INCOMP_APPLCON");

	private final static PROGRAM_ErrorCodes instance = new PROGRAM_ErrorCodes();

	public static final PROGRAM_ErrorCodes getInstance()
	{
		return instance;
	}
}
