/*
 * Holds a single SYSDUMP error code, 1, labelled with its field name, along with the class
 * instance returned by getInstance.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * <p>These are the SYSDUMP specific error codes<p>
 */
public class SYSDUMP_ErrorCodes extends AbstractResourceErrors{

	public static final IResourceErrorCode SYSDUMP_ADD_FAILED = new ResourceErrorCode(1, "SYSDUMP_ADD_FAILED"); //$NON-NLS-1$
	

	private static final SYSDUMP_ErrorCodes instance = new SYSDUMP_ErrorCodes();
	public static final SYSDUMP_ErrorCodes getInstance() {
		return instance;
	}
}
