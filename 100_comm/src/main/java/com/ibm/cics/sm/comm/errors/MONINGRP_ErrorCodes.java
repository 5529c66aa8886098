/*
 * Defines the MONINGRP error codes as five constants numbered 1 to 5 without gaps, each named
 * after its field. A single shared instance is created after them and returned by getInstance.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class MONINGRP_ErrorCodes extends AbstractResourceErrors {

	public static final IResourceErrorCode MONINGRP_INV_DATA = new ResourceErrorCode(1, "MONINGRP_INV_DATA"); //$NON-NLS-1$
	
	public static final IResourceErrorCode MONINGRP_REC_NOT_FOUND = new ResourceErrorCode(2, "MONINGRP_REC_NOT_FOUND"); //$NON-NLS-1$
	
	public static final IResourceErrorCode MONINGRP_INV_REFERENCE = new ResourceErrorCode(3, "MONINGRP_INV_REFERENCE"); //$NON-NLS-1$
	
	public static final IResourceErrorCode MONINGRP_REC_EXISTS = new ResourceErrorCode(4, "MONINGRP_REC_EXISTS"); //$NON-NLS-1$

	public static final IResourceErrorCode MONINGRP_REC_CHANGED = new ResourceErrorCode(5, "MONINGRP_REC_CHANGED"); //$NON-NLS-1$

	public MONINGRP_ErrorCodes() {
		super();
	}

	/**
	 * This field is initialized after the five constants, so they are already assigned when the
	 * constructor runs.
	 */
	private static final MONINGRP_ErrorCodes instance = new MONINGRP_ErrorCodes();
	
	public static final MONINGRP_ErrorCodes getInstance() {
		return instance;
	}
	
}
