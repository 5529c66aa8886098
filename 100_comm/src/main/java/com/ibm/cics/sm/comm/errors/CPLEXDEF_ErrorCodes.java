/*
 * Declares the error codes for CPLEXDEF as public constants, each a ResourceErrorCode made from a
 * number and a name string equal to its field name. The numbers run 1, 2, 4, 5, 8, then 21 to 34
 * without a gap, and getInstance returns the one instance created after them.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class CPLEXDEF_ErrorCodes extends AbstractResourceErrors {

	/**
	 * A compile-time constant folded from literals, each marked $NON-NLS-1$ so Eclipse does not
	 * flag it for externalization.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Holdings 5655-S97 " //$NON-NLS-1$
			+ "(c) Copyright Acme Holdings 2010, 2012 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication " //$NON-NLS-1$
			+ "or disclosure restricted by GSA ADP Schedule Contract " //$NON-NLS-1$
			+ "with Acme Holdings"; //$NON-NLS-1$

	public static final IResourceErrorCode CPLEXDEF_INV_DATA = new ResourceErrorCode(1, "CPLEXDEF_INV_DATA"); //$NON-NLS-1$

	public static final IResourceErrorCode CPLEXDEF_REC_NOT_FOUND = new ResourceErrorCode(2, "CPLEXDEF_REC_NOT_FOUND"); //$NON-NLS-1$

	/**
	 * Number 3 is skipped here, and 6 and 7 carry no code in this class.
	 */
	public static final IResourceErrorCode CPLEXDEF_REC_EXISTS = new ResourceErrorCode(4, "CPLEXDEF_REC_EXISTS"); //$NON-NLS-1$

	public static final IResourceErrorCode CPLEXDEF_REC_CHANGED = new ResourceErrorCode(5, "CPLEXDEF_REC_CHANGED"); //$NON-NLS-1$

	/**
	 * 8 here is REPOSITORY_FAILURE, while in CPLXCMAS_ErrorCodes 8 is LCL_REP_INV_LENGTH.
	 */
	public static final IResourceErrorCode CPLEXDEF_REPOSITORY_FAILURE = new ResourceErrorCode(8,
			"CPLEXDEF_REPOSITORY_FAILURE"); //$NON-NLS-1$

	public static final IResourceErrorCode CPLEXDEF_REMOTE_METH_FAIL = new ResourceErrorCode(21,
			"CPLEXDEF_REMOTE_METH_FAIL"); //$NON-NLS-1$

	public static final IResourceErrorCode CPLEXDEF_REM_EYUDREP_CORRUPT = new ResourceErrorCode(22,
			"CPLEXDEF_REM_EYUDREP_CORRUPT"); //$NON-NLS-1$

	public static final IResourceErrorCode CPLEXDEF_DIRECTORY_ERROR = new ResourceErrorCode(23,
			"CPLEXDEF_DIRECTORY_ERROR"); //$NON-NLS-1$

	public static final IResourceErrorCode CPLEXDEF_ALL_COUNTS_ZERO = new ResourceErrorCode(24,
			"CPLEXDEF_ALL_COUNTS_ZERO"); //$NON-NLS-1$

	/**
	 * DELETE_PENDING (25) and DEL_PENDING (31) are two distinct codes with different numbers.
	 */
	public static final IResourceErrorCode CPLEXDEF_DELETE_PENDING = new ResourceErrorCode(25,
			"CPLEXDEF_DELETE_PENDING"); //$NON-NLS-1$

	public static final IResourceErrorCode CPLEXDEF_MAS_ACTIVE = new ResourceErrorCode(26, "CPLEXDEF_MAS_ACTIVE"); //$NON-NLS-1$

	public static final IResourceErrorCode CPLEXDEF_LCL_EYUDREP_CORRUPT = new ResourceErrorCode(27,
			"CPLEXDEF_LCL_EYUDREP_CORRUPT"); //$NON-NLS-1$

	public static final IResourceErrorCode CPLEXDEF_INV_CMASNAME = new ResourceErrorCode(28,
			"CPLEXDEF_INV_CMASNAME"); //$NON-NLS-1$

	public static final IResourceErrorCode CPLEXDEF_CMAS_IS_MP = new ResourceErrorCode(29, "CPLEXDEF_CMAS_IS_MP"); //$NON-NLS-1$

	public static final IResourceErrorCode CPLEXDEF_DELETING_MP = new ResourceErrorCode(30, "CPLEXDEF_DELETING_MP"); //$NON-NLS-1$

	public static final IResourceErrorCode CPLEXDEF_DEL_PENDING = new ResourceErrorCode(31, "CPLEXDEF_DEL_PENDING"); //$NON-NLS-1$

	public static final IResourceErrorCode CPLEXDEF_CMAS_LEVEL = new ResourceErrorCode(32, "CPLEXDEF_CMAS_LEVEL"); //$NON-NLS-1$

	public static final IResourceErrorCode CPLEXDEF_LCL_EYUDREP_FAILURE = new ResourceErrorCode(33,
			"CPLEXDEF_LCL_EYUDREP_FAILURE"); //$NON-NLS-1$

	/**
	 * LCL_REP_INV_LENGTH is 34 here but 8 in CPLXCMAS_ErrorCodes, so the same suffix does not
	 * imply the same number.
	 */
	public static final IResourceErrorCode CPLEXDEF_LCL_REP_INV_LENGTH = new ResourceErrorCode(34,
			"CPLEXDEF_LCL_REP_INV_LENGTH"); //$NON-NLS-1$

	/**
	 * Declared last, so by static initialization order every code above is set before this
	 * constructor runs.
	 */
	private static final CPLEXDEF_ErrorCodes instance = new CPLEXDEF_ErrorCodes();

	/**
	 * Returns the same object every time; it is created once when the class initializes.
	 */
	public static final CPLEXDEF_ErrorCodes getInstance() {
		return instance;
	}

}
