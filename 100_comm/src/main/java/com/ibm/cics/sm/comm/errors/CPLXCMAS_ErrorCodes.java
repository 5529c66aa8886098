/*
 * Declares the error codes for CPLXCMAS as public constants, each a ResourceErrorCode pairing a
 * number with a name string that repeats the field name. The codes from 21 upward use the same
 * numbers and suffixes as the matching entries in CPLEXDEF_ErrorCodes, while LCL_REP_INV_LENGTH
 * does not.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class CPLXCMAS_ErrorCodes extends AbstractResourceErrors {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Holdings 5655-S97 " //$NON-NLS-1$
			+ "(c) Copyright Acme Holdings 2010, 2012 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication " //$NON-NLS-1$
			+ "or disclosure restricted by GSA ADP Schedule Contract " //$NON-NLS-1$
			+ "with Acme Holdings"; //$NON-NLS-1$

	public static final IResourceErrorCode CPLXCMAS_INV_DATA = new ResourceErrorCode(1, "CPLXCMAS_INV_DATA"); //$NON-NLS-1$

	public static final IResourceErrorCode CPLXCMAS_REC_NOT_FOUND = new ResourceErrorCode(2, "CPLXCMAS_REC_NOT_FOUND"); //$NON-NLS-1$

	/**
	 * This is 8 here but 34 in CPLEXDEF_ErrorCodes, where 8 is REPOSITORY_FAILURE.
	 */
	public static final IResourceErrorCode CPLXCMAS_LCL_REP_INV_LENGTH = new ResourceErrorCode(8,
			"CPLXCMAS_LCL_REP_INV_LENGTH"); //$NON-NLS-1$

	public static final IResourceErrorCode CPLXCMAS_REMOTE_METH_FAIL = new ResourceErrorCode(21,
			"CPLXCMAS_REMOTE_METH_FAIL"); //$NON-NLS-1$

	public static final IResourceErrorCode CPLXCMAS_REM_EYUDREP_CORRUPT = new ResourceErrorCode(22,
			"CPLXCMAS_REM_EYUDREP_CORRUPT"); //$NON-NLS-1$

	/**
	 * Numbers jump from 22 to 26. Numbers 23 to 25 and 29 carry no code in this class.
	 */
	public static final IResourceErrorCode CPLXCMAS_MAS_ACTIVE = new ResourceErrorCode(26, "CPLXCMAS_MAS_ACTIVE"); //$NON-NLS-1$

	public static final IResourceErrorCode CPLXCMAS_LCL_EYUDREP_CORRUPT = new ResourceErrorCode(27,
			"CPLXCMAS_LCL_EYUDREP_CORRUPT"); //$NON-NLS-1$

	public static final IResourceErrorCode CPLXCMAS_INV_CMASNAME = new ResourceErrorCode(28, "CPLXCMAS_INV_CMASNAME"); //$NON-NLS-1$

	public static final IResourceErrorCode CPLXCMAS_DELETING_MP = new ResourceErrorCode(30, "CPLXCMAS_DELETING_MP"); //$NON-NLS-1$

	/**
	 * Built after the codes during class initialization. getInstance returns this same object on
	 * every call.
	 */
	private static final CPLXCMAS_ErrorCodes instance = new CPLXCMAS_ErrorCodes();

	public static final CPLXCMAS_ErrorCodes getInstance() {
		return instance;
	}

}
