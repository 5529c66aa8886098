/*
 * Holds the SYSPARM error codes 1 to 3, each labelled with its field name, along with the shared
 * instance returned by getInstance.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * <p>These are the SYSPARM specific error codes<p>
 */
public class SYSPARM_ErrorCodes extends AbstractResourceErrors{

	/**
	 * The numbers run 1, 2, 3 without gaps, so a new code would take 4.
	 */
	public static final IResourceErrorCode SYSPARM_INVALID_SOURCE = new ResourceErrorCode(1, "SYSPARM_INVALID_SOURCE"); //$NON-NLS-1$
	public static final IResourceErrorCode SYSPARM_INVALID_TYPE = new ResourceErrorCode(2, "SYSPARM_INVALID_TYPE"); //$NON-NLS-1$
	public static final IResourceErrorCode SYSPARM_INVALID_NAME = new ResourceErrorCode(3, "SYSPARM_INVALID_NAME"); //$NON-NLS-1$
	

	private static final SYSPARM_ErrorCodes instance = new SYSPARM_ErrorCodes();
	public static final SYSPARM_ErrorCodes getInstance() {
		return instance;
	}
}
