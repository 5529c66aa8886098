/*
 * Defines the MONGROUP error codes, 1 to 5 and 21 to 24, each with a name string equal to its
 * field name, plus one shared instance from getInstance. The numbers match MONDEF_ErrorCodes, but
 * codes 3 and 24 carry different names there, so each code must be read together with its class.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class MONGROUP_ErrorCodes extends AbstractResourceErrors {

	public static final IResourceErrorCode MONGROUP_INV_DATA = new ResourceErrorCode(1, "MONGROUP_INV_DATA"); //$NON-NLS-1$
	
	public static final IResourceErrorCode MONGROUP_REC_NOT_FOUND = new ResourceErrorCode(2, "MONGROUP_REC_NOT_FOUND"); //$NON-NLS-1$
	
	/**
	 * Code 3 is named MONGROUP_INV_REF here, while the MONDEF and MONINGRP classes use an
	 * INV_REFERENCE spelling for their code 3.
	 */
	public static final IResourceErrorCode MONGROUP_INV_REF = new ResourceErrorCode(3, "MONGROUP_INV_REF"); //$NON-NLS-1$
	
	public static final IResourceErrorCode MONGROUP_REC_EXISTS = new ResourceErrorCode(4, "MONGROUP_REC_EXISTS"); //$NON-NLS-1$

	public static final IResourceErrorCode MONGROUP_REC_CHANGED = new ResourceErrorCode(5, "MONGROUP_REC_CHANGED"); //$NON-NLS-1$

	public static final IResourceErrorCode MONGROUP_PARTIAL_INSTALL = new ResourceErrorCode(21, "MONGROUP_PARTIAL_INSTALL"); //$NON-NLS-1$
	
	public static final IResourceErrorCode MONGROUP_MON_OFF = new ResourceErrorCode(22, "MONGROUP_MON_OFF"); //$NON-NLS-1$
	
	public static final IResourceErrorCode MONGROUP_NOT_INSTALLED = new ResourceErrorCode(23, "MONGROUP_NOT_INSTALLED"); //$NON-NLS-1$
	
	/**
	 * Code 24 is the last code here. It follows 23 directly, after the jump from 5 to 21 above.
	 */
	public static final IResourceErrorCode MONGROUP_NOT_UNIQUE = new ResourceErrorCode(24, "MONGROUP_NOT_UNIQUE"); //$NON-NLS-1$
	
	public MONGROUP_ErrorCodes() {
		super();
	}

	private static final MONGROUP_ErrorCodes instance = new MONGROUP_ErrorCodes();
	
	public static final MONGROUP_ErrorCodes getInstance() {
		return instance;
	}
	
}
