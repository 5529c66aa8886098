/*
 * Declares the error codes for CMTPMLNK as public constants, each a ResourceErrorCode that pairs a
 * number with a name string spelled the same as its field. getInstance hands out the single
 * instance of the class.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class CMTPMLNK_ErrorCodes extends AbstractResourceErrors {

	/**
	 * The literals are joined at compile time into one constant string. The $NON-NLS-1$ markers
	 * tell Eclipse's string externalization check that these literals are not meant for
	 * translation.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Holdings 5655-S97 " //$NON-NLS-1$
			+ "(c) Copyright Acme Holdings 2010, 2012 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication " //$NON-NLS-1$
			+ "or disclosure restricted by GSA ADP Schedule Contract " //$NON-NLS-1$
			+ "with Acme Holdings"; //$NON-NLS-1$

	/**
	 * Numbers 1 and 2 carry the same name suffixes in every error class in this package, so a bare
	 * number does not show which class a code came from.
	 */
	public static final IResourceErrorCode CMTPMLNK_INV_DATA = new ResourceErrorCode(1, "CMTPMLNK_INV_DATA"); //$NON-NLS-1$

	public static final IResourceErrorCode CMTPMLNK_REC_NOT_FOUND = new ResourceErrorCode(2, "CMTPMLNK_REC_NOT_FOUND"); //$NON-NLS-1$

	/**
	 * Numbering jumps from 2 to 21, so no constant here carries 3 to 20.
	 */
	public static final IResourceErrorCode CMTPMLNK_LINK_IS_ACTIVE = new ResourceErrorCode(21, "CMTPMLNK_LINK_IS_ACTIVE"); //$NON-NLS-1$

	public static final IResourceErrorCode CMTPMLNK_LINK_RESET = new ResourceErrorCode(22, "CMTPMLNK_LINK_RESET"); //$NON-NLS-1$

	public static final IResourceErrorCode CMTPMLNK_LINK_PENDING = new ResourceErrorCode(23, "CMTPMLNK_LINK_PENDING"); //$NON-NLS-1$

	public static final IResourceErrorCode CMTPMLNK_DISCARD_FAILED = new ResourceErrorCode(24, "CMTPMLNK_DISCARD_FAILED"); //$NON-NLS-1$

	public static final IResourceErrorCode CMTPMLNK_CICS_FAILURE = new ResourceErrorCode(25, "CMTPMLNK_CICS_FAILURE"); //$NON-NLS-1$

	public static final IResourceErrorCode CMTPMLNK_RECNAME_MISSING = new ResourceErrorCode(26,
			"CMTPMLNK_RECNAME_MISSING"); //$NON-NLS-1$

	public static final IResourceErrorCode CMTPMLNK_PLEXNAME_MISSING = new ResourceErrorCode(27,
			"CMTPMLNK_PLEXNAME_MISSING"); //$NON-NLS-1$

	/**
	 * This is declared after every code, so Java's textual order of static initialization assigns
	 * all of the codes before this constructor runs.
	 */
	private static final CMTPMLNK_ErrorCodes instance = new CMTPMLNK_ErrorCodes();

	/**
	 * The object is built once, during class initialization, so every call returns the same
	 * object.
	 */
	public static final CMTPMLNK_ErrorCodes getInstance() {
		return instance;
	}

}
