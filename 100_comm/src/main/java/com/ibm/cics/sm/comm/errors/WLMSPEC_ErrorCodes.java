/*
 * Defines the fixed set of error codes for WLMSPEC resources as shared constants, each pairing a
 * number with its name, and offers one shared instance of the class through getInstance.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class WLMSPEC_ErrorCodes extends AbstractResourceErrors {

	
	public static final IResourceErrorCode WLMSPEC_INV_DATA = new ResourceErrorCode(1, "WLMSPEC_INV_DATA"); //$NON-NLS-1$
	public static final IResourceErrorCode WLMSPEC_REC_NOT_FOUND = new ResourceErrorCode(2, "WLMSPEC_REC_NOT_FOUND"); //$NON-NLS-1$
	public static final IResourceErrorCode WLMSPEC_INV_REFERENCE = new ResourceErrorCode(3, "WLMSPEC_INV_REFERENCE"); //$NON-NLS-1$
	public static final IResourceErrorCode WLMSPEC_REC_EXISTS = new ResourceErrorCode(4, "WLMSPEC_REC_EXISTS"); //$NON-NLS-1$
	public static final IResourceErrorCode WLMSPEC_REC_CHANGED = new ResourceErrorCode(5, "WLMSPEC_REC_CHANGED"); //$NON-NLS-1$
	/**
	 * Numbers skip from 5 to 21, so this class defines codes 1 to 5 and 21 to 23 only.
	 */
	public static final IResourceErrorCode WLMSPEC_ABEND_COMBINATION = new ResourceErrorCode(21, "WLMSPEC_ABEND_COMBINATION"); //$NON-NLS-1$	
	public static final IResourceErrorCode WLMSPEC_AORSCOPE_NOT_FOUND = new ResourceErrorCode(22, "WLMSPEC_AORSCOPE_NOT_FOUND"); //$NON-NLS-1$	
	public static final IResourceErrorCode WLMSPEC_LNKASSOC_EXISTS = new ResourceErrorCode(23, "WLMSPEC_LNKASSOC_EXISTS"); //$NON-NLS-1$

	
	/**
	 * Created eagerly when the class loads, so getInstance returns this same object on every call
	 * without any locking.
	 */
	private static final WLMSPEC_ErrorCodes instance = new WLMSPEC_ErrorCodes();
	
	/**
	 * Singleton
	 */
	public static final WLMSPEC_ErrorCodes getInstance(){
		return instance;
	}
}
