/*
 * Defines the MONDEF error codes, 1 to 5 and 21 to 24, as constants whose name strings equal their
 * field names. A single shared instance is built after them during class initialization and
 * returned by getInstance.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class MONDEF_ErrorCodes extends AbstractResourceErrors {
	
	public static final IResourceErrorCode MONDEF_INV_DATA = new ResourceErrorCode(1, "MONDEF_INV_DATA"); //$NON-NLS-1$
	
	public static final IResourceErrorCode MONDEF_REC_NOT_FOUND = new ResourceErrorCode(2, "MONDEF_REC_NOT_FOUND"); //$NON-NLS-1$
	
	public static final IResourceErrorCode MONDEF_INV_REFERENCE = new ResourceErrorCode(3, "MONDEF_INV_REFERENCE"); //$NON-NLS-1$
	
	public static final IResourceErrorCode MONDEF_REC_EXISTS = new ResourceErrorCode(4, "MONDEF_REC_EXISTS"); //$NON-NLS-1$

	public static final IResourceErrorCode MONDEF_REC_CHANGED = new ResourceErrorCode(5, "MONDEF_REC_CHANGED"); //$NON-NLS-1$

	/**
	 * The numbers jump from 5 to 21, so 6 to 20 have no constant in this class.
	 */
	public static final IResourceErrorCode MONDEF_PARTIAL_INSTALL = new ResourceErrorCode(21, "MONDEF_PARTIAL_INSTALL"); //$NON-NLS-1$
	
	public static final IResourceErrorCode MONDEF_MON_OFF = new ResourceErrorCode(22, "MONDEF_MON_OFF"); //$NON-NLS-1$
	
	public static final IResourceErrorCode MONDEF_NOT_INSTALLED = new ResourceErrorCode(23, "MONDEF_NOT_INSTALLED"); //$NON-NLS-1$
	
	/**
	 * Code 24 is MONDEF_INV_PERIOD here, while MONGROUP_ErrorCodes gives 24 to a different
	 * constant. The same number means different errors depending on the class that produced it.
	 */
	public static final IResourceErrorCode MONDEF_INV_PERIOD = new ResourceErrorCode(24, "MONDEF_INV_PERIOD"); //$NON-NLS-1$
	
	public MONDEF_ErrorCodes() {
		super();
	}

	private static final MONDEF_ErrorCodes instance = new MONDEF_ErrorCodes();
	
	public static final MONDEF_ErrorCodes getInstance() {
		return instance;
	}
	
}
