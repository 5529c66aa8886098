/*
 * Declares the error codes for CONNDEF as public constants, each a ResourceErrorCode built from a
 * number and a name string that repeats the field name. The numbers fall into two runs, 1 to 14
 * and 21 to 67, with gaps, and no number is used twice within the class. getInstance returns the
 * one instance that the static initializer creates after all the codes.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class CONNDEF_ErrorCodes extends AbstractResourceErrors {

	/**
	 * This is a compile-time constant that javac folds into one string. The $NON-NLS-1$ markers
	 * keep Eclipse from flagging the literals for externalization.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Holdings 5655-S97 " //$NON-NLS-1$
			+ "(c) Copyright Acme Holdings 2010, 2012 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication " //$NON-NLS-1$
			+ "or disclosure restricted by GSA ADP Schedule Contract " //$NON-NLS-1$
			+ "with Acme Holdings"; //$NON-NLS-1$

	/**
	 * Codes 1 and 2 have the same suffixes and numbers as codes in the sibling classes, for
	 * example CMTPMLNK_INV_DATA is also 1. Number 3 is skipped.
	 */
	public static final IResourceErrorCode CONNDEF_INV_DATA = new ResourceErrorCode(1, "CONNDEF_INV_DATA"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_REC_NOT_FOUND = new ResourceErrorCode(2, "CONNDEF_REC_NOT_FOUND"); //$NON-NLS-1$

	/**
	 * Numbers 4 through 7 follow without a gap. No constant in this class carries 8, 9 or 10.
	 */
	public static final IResourceErrorCode CONNDEF_REC_EXISTS = new ResourceErrorCode(4, "CONNDEF_REC_EXISTS"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_REC_CHANGED = new ResourceErrorCode(5, "CONNDEF_REC_CHANGED"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_INV_RESTYPE = new ResourceErrorCode(6, "CONNDEF_INV_RESTYPE"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_INV_VER = new ResourceErrorCode(7, "CONNDEF_INV_VER"); //$NON-NLS-1$

	/**
	 * Numbers 11 to 14 close the first run. Numbers 15 to 20 carry no code here.
	 */
	public static final IResourceErrorCode CONNDEF_NON_MP = new ResourceErrorCode(11, "CONNDEF_NON_MP"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_INV_CONTEXT = new ResourceErrorCode(12, "CONNDEF_INV_CONTEXT"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_INCONSISTENT_SET = new ResourceErrorCode(13,
			"CONNDEF_INCONSISTENT_SET"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_INV_RESGROUP = new ResourceErrorCode(14, "CONNDEF_INV_RESGROUP"); //$NON-NLS-1$

	/**
	 * The second run starts at 21. In CMTPMLNK_ErrorCodes, 21 is LINK_IS_ACTIVE, so the same
	 * number means different codes in different classes.
	 */
	public static final IResourceErrorCode CONNDEF_INV_ACTION = new ResourceErrorCode(21, "CONNDEF_INV_ACTION"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_INV_RECADDR = new ResourceErrorCode(22, "CONNDEF_INV_RECADDR"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_INV_RECLEN = new ResourceErrorCode(23, "CONNDEF_INV_RECLEN"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_DIFF_VERSION = new ResourceErrorCode(24, "CONNDEF_DIFF_VERSION"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_EARLY_NAMELIST_END = new ResourceErrorCode(25,
			"CONNDEF_EARLY_NAMELIST_END"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_INV_NAMELIST = new ResourceErrorCode(26, "CONNDEF_INV_NAMELIST"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_INV_NAME = new ResourceErrorCode(27, "CONNDEF_INV_NAME"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_INV_MINNAME = new ResourceErrorCode(28, "CONNDEF_INV_MINNAME"); //$NON-NLS-1$

	/**
	 * NOTIFY (29) and INV_NOTIFY (40) are separate codes with separate numbers.
	 */
	public static final IResourceErrorCode CONNDEF_NOTIFY = new ResourceErrorCode(29, "CONNDEF_NOTIFY"); //$NON-NLS-1$

	/**
	 * PARTIAL_INSTALL and NOTHING_INSTALLED are 30 and 31 here. CSDGROUP_ErrorCodes numbers the
	 * same suffixes 23 and 24, and CSDLIST_ErrorCodes numbers them 21 and 22.
	 */
	public static final IResourceErrorCode CONNDEF_PARTIAL_INSTALL = new ResourceErrorCode(30,
			"CONNDEF_PARTIAL_INSTALL"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_NOTHING_INSTALLED = new ResourceErrorCode(31,
			"CONNDEF_NOTHING_INSTALLED"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_NO_TARGETS = new ResourceErrorCode(32, "CONNDEF_NO_TARGETS"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_NO_RELATED = new ResourceErrorCode(33, "CONNDEF_NO_RELATED"); //$NON-NLS-1$

	/**
	 * INV_TSCOPE (34) and INV_RSCOPE (35) differ by one letter, so check the number as well as the
	 * name when picking a constant.
	 */
	public static final IResourceErrorCode CONNDEF_INV_TSCOPE = new ResourceErrorCode(34, "CONNDEF_INV_TSCOPE"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_INV_RSCOPE = new ResourceErrorCode(35, "CONNDEF_INV_RSCOPE"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_INV_USAGE = new ResourceErrorCode(36, "CONNDEF_INV_USAGE"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_INV_MODE = new ResourceErrorCode(37, "CONNDEF_INV_MODE"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_INV_STATECHK = new ResourceErrorCode(38, "CONNDEF_INV_STATECHK"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_INV_FORCEINS = new ResourceErrorCode(39, "CONNDEF_INV_FORCEINS"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_INV_NOTIFY = new ResourceErrorCode(40, "CONNDEF_INV_NOTIFY"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_INV_OVERTYPE = new ResourceErrorCode(41, "CONNDEF_INV_OVERTYPE"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_INV_OVRBLOCK = new ResourceErrorCode(42, "CONNDEF_INV_OVRBLOCK"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_INV_ORSTRING = new ResourceErrorCode(43, "CONNDEF_INV_ORSTRING"); //$NON-NLS-1$

	/**
	 * INV_STRNGTERM (44) and INV_EMBEDTERM (45) are adjacent codes with similar names. Each keeps
	 * its own number.
	 */
	public static final IResourceErrorCode CONNDEF_INV_STRNGTERM = new ResourceErrorCode(44, "CONNDEF_INV_STRNGTERM"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_INV_EMBEDTERM = new ResourceErrorCode(45, "CONNDEF_INV_EMBEDTERM"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_INV_ATTRIBUTE = new ResourceErrorCode(46, "CONNDEF_INV_ATTRIBUTE"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_INV_LITERAL = new ResourceErrorCode(47, "CONNDEF_INV_LITERAL"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_INV_ORSTGNA = new ResourceErrorCode(48, "CONNDEF_INV_ORSTGNA"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_SCOPE_REQUIRED = new ResourceErrorCode(49,
			"CONNDEF_SCOPE_REQUIRED"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_USAGE_CONFLICT = new ResourceErrorCode(50,
			"CONNDEF_USAGE_CONFLICT"); //$NON-NLS-1$

	/**
	 * The field is spelled REFASSGN, while 52 and 58 use REFASSIGN. Each name string copies its
	 * own field's spelling, and renaming a field leaves the literal unchanged unless it is edited
	 * too.
	 */
	public static final IResourceErrorCode CONNDEF_REFASSGN_REQ = new ResourceErrorCode(51, "CONNDEF_REFASSGN_REQ"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_REFASSIGN_NOTFND = new ResourceErrorCode(52,
			"CONNDEF_REFASSIGN_NOTFND"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_SESS_NOTINSTL = new ResourceErrorCode(53,
			"CONNDEF_SESS_NOTINSTL"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_NODEFS_SELECTED = new ResourceErrorCode(54,
			"CONNDEF_NODEFS_SELECTED"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_MORE_THAN_1_RELSYS = new ResourceErrorCode(55,
			"CONNDEF_MORE_THAN_1_RELSYS"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_MISSING_RELSYSID = new ResourceErrorCode(56,
			"CONNDEF_MISSING_RELSYSID"); //$NON-NLS-1$

	/**
	 * SCOPE_CONFLICT (57) sits apart from SCOPE_REQUIRED (49) and USAGE_CONFLICT (50). The numbers
	 * are not grouped by name.
	 */
	public static final IResourceErrorCode CONNDEF_SCOPE_CONFLICT = new ResourceErrorCode(57,
			"CONNDEF_SCOPE_CONFLICT"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_REFASSIGN_EMPTY = new ResourceErrorCode(58,
			"CONNDEF_REFASSIGN_EMPTY"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_INV_CSDGROUP = new ResourceErrorCode(59, "CONNDEF_INV_CSDGROUP"); //$NON-NLS-1$

	/**
	 * This suffix is 60 here but 25 in CSDGROUP_ErrorCodes.
	 */
	public static final IResourceErrorCode CONNDEF_REC_NOT_REMOVED = new ResourceErrorCode(60,
			"CONNDEF_REC_NOT_REMOVED"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_INV_RESOURCE = new ResourceErrorCode(61, "CONNDEF_INV_RESOURCE"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_INV_CICS_RESTYPE = new ResourceErrorCode(62,
			"CONNDEF_INV_CICS_RESTYPE"); //$NON-NLS-1$

	/**
	 * PARTIAL_ACTION and NOTHING_ACTIONED are 63 and 64 here, 21 and 22 in CSDGROUP_ErrorCodes,
	 * and 23 and 24 in CSDLIST_ErrorCodes.
	 */
	public static final IResourceErrorCode CONNDEF_PARTIAL_ACTION = new ResourceErrorCode(63,
			"CONNDEF_PARTIAL_ACTION"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_NOTHING_ACTIONED = new ResourceErrorCode(64,
			"CONNDEF_NOTHING_ACTIONED"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_INV_BOTHTOAS = new ResourceErrorCode(65, "CONNDEF_INV_BOTHTOAS"); //$NON-NLS-1$

	public static final IResourceErrorCode CONNDEF_INV_NOTTOAS = new ResourceErrorCode(66, "CONNDEF_INV_NOTTOAS"); //$NON-NLS-1$

	/**
	 * At 67 this is the highest number in the class, so 68 is the next number not yet taken.
	 */
	public static final IResourceErrorCode CONNDEF_CSD_ERROR = new ResourceErrorCode(67, "CONNDEF_CSD_ERROR"); //$NON-NLS-1$

	/**
	 * Placed after every code, so the codes are already assigned when this constructor runs.
	 */
	private static final CONNDEF_ErrorCodes instance = new CONNDEF_ErrorCodes();

	/**
	 * The method is static final, so a subclass cannot hide it. Every call returns the object
	 * built once during class initialization.
	 */
	public static final CONNDEF_ErrorCodes getInstance() {
		return instance;
	}

}
