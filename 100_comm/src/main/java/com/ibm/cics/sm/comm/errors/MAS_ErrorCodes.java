/*
 * Holds the MAS error codes as constants with their names, plus a shared instance returned by
 * getInstance. Only 1 and 21 to 25 are used.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class MAS_ErrorCodes extends AbstractResourceErrors {

	public static final IResourceErrorCode MAS_INV_DATA = new ResourceErrorCode(1, "MAS_INV_DATA"); //$NON-NLS-1$
	
	public static final IResourceErrorCode MAS_MONSPEC_MISSING = new ResourceErrorCode(21, "MAS_MONSPEC_MISSING"); //$NON-NLS-1$
	
	public static final IResourceErrorCode MAS_RTASPEC_MISSING = new ResourceErrorCode(22, "MAS_RTASPEC_MISSING"); //$NON-NLS-1$
	
	public static final IResourceErrorCode MAS_WLMSPEC_MISSING = new ResourceErrorCode(23, "MAS_WLMSPEC_MISSING"); //$NON-NLS-1$
	
	public static final IResourceErrorCode MAS_TOR_PARTICIPANT = new ResourceErrorCode(24, "MAS_TOR_PARTICIPANT"); //$NON-NLS-1$
	
	/**
	 * Unlike the other fields here, this one lacks the MAS_ prefix. Its name string still matches
	 * the field name exactly.
	 */
	public static final IResourceErrorCode STOPUNCON_REQUIRED = new ResourceErrorCode(25, "STOPUNCON_REQUIRED"); //$NON-NLS-1$
	
	public MAS_ErrorCodes() {
		super();
	}

	private static final MAS_ErrorCodes instance = new MAS_ErrorCodes();
	
	public static final MAS_ErrorCodes getInstance() {
		return instance;
	}
	
}
