/*
 * Lists the error codes for the DB2CDEF table as static ResourceErrorCode constants, each pairing
 * an integer with a string equal to its field name. getInstance offers one shared instance of the
 * class. The numbering is sparse at the low end and continuous from 21 to 63. Every value is fixed
 * once, at class initialization.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class DB2CDEF_ErrorCodes extends AbstractResourceErrors {

	/**
	 * No constant uses 3, so unlike the CSYSDEF and CSYSGRP tables there is no INV_REFERENCE code.
	 * The first block is 1, 2 and 4 to 7.
	 */
	public static final IResourceErrorCode DB2CDEF_INV_DATA = new ResourceErrorCode(1, "DB2CDEF_INV_DATA"); //$NON-NLS-1$
	/**
	 * The $NON-NLS-1$ marker tells Eclipse tooling that this string literal is not text to be
	 * externalized for translation. The same applies on every line carrying it.
	 */
	public static final IResourceErrorCode DB2CDEF_REC_NOT_FOUND = new ResourceErrorCode(2, "DB2CDEF_REC_NOT_FOUND"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_REC_EXISTS = new ResourceErrorCode(4, "DB2CDEF_REC_EXISTS"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_REC_CHANGED = new ResourceErrorCode(5, "DB2CDEF_REC_CHANGED"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_RESTYPE = new ResourceErrorCode(6, "DB2CDEF_INV_RESTYPE"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_VER = new ResourceErrorCode(7, "DB2CDEF_INV_VER"); //$NON-NLS-1$
	/**
	 * A second block, 11 to 14, sits between the first block and the block based at 21. The
	 * numbers 8 to 10 and 15 to 20 are unused.
	 */
	public static final IResourceErrorCode DB2CDEF_NON_MP = new ResourceErrorCode(11, "DB2CDEF_NON_MP"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_CONTEXT = new ResourceErrorCode(12, "DB2CDEF_INV_CONTEXT"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INCONSISTENT_SET = new ResourceErrorCode(13, "DB2CDEF_INCONSISTENT_SET"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_RESGROUP = new ResourceErrorCode(14, "DB2CDEF_INV_RESGROUP"); //$NON-NLS-1$
	/**
	 * From here to the end, the numbers run consecutively from 21 to 63. That gives 43 constants
	 * in this block, and with the 6 and 4 before it, 53 in the class.
	 */
	public static final IResourceErrorCode DB2CDEF_INV_ACTION = new ResourceErrorCode(21, "DB2CDEF_INV_ACTION"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_RECADDR = new ResourceErrorCode(22, "DB2CDEF_INV_RECADDR"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_RECLEN = new ResourceErrorCode(23, "DB2CDEF_INV_RECLEN"); //$NON-NLS-1$
	/**
	 * DB2CDEF_DIFF_VERSION (24) and DB2CDEF_INV_VER (7) are separate codes with separate values,
	 * even though both names concern versions.
	 */
	public static final IResourceErrorCode DB2CDEF_DIFF_VERSION = new ResourceErrorCode(24, "DB2CDEF_DIFF_VERSION"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_EARLY_NAMELIST_END = new ResourceErrorCode(25, "DB2CDEF_EARLY_NAMELIST_END"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_NAMELIST = new ResourceErrorCode(26, "DB2CDEF_INV_NAMELIST"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_NAME = new ResourceErrorCode(27, "DB2CDEF_INV_NAME"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_MINNAME = new ResourceErrorCode(28, "DB2CDEF_INV_MINNAME"); //$NON-NLS-1$
	/**
	 * DB2CDEF_NOTIFY (29) and DB2CDEF_INV_NOTIFY (40) are distinct codes. Their name strings
	 * differ only by the INV_ prefix, so comparing names needs the full string.
	 */
	public static final IResourceErrorCode DB2CDEF_NOTIFY = new ResourceErrorCode(29, "DB2CDEF_NOTIFY"); //$NON-NLS-1$
	/**
	 * DB2CDEF_PARTIAL_INSTALL (30) and DB2CDEF_NOTHING_INSTALLED (31) form a pair. This pair is
	 * matched in naming by DB2CDEF_PARTIAL_ACTION and DB2CDEF_NOTHING_ACTIONED further down.
	 */
	public static final IResourceErrorCode DB2CDEF_PARTIAL_INSTALL = new ResourceErrorCode(30, "DB2CDEF_PARTIAL_INSTALL"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_NOTHING_INSTALLED = new ResourceErrorCode(31, "DB2CDEF_NOTHING_INSTALLED"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_NO_TARGETS = new ResourceErrorCode(32, "DB2CDEF_NO_TARGETS"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_NO_RELATED = new ResourceErrorCode(33, "DB2CDEF_NO_RELATED"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_TSCOPE = new ResourceErrorCode(34, "DB2CDEF_INV_TSCOPE"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_RSCOPE = new ResourceErrorCode(35, "DB2CDEF_INV_RSCOPE"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_USAGE = new ResourceErrorCode(36, "DB2CDEF_INV_USAGE"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_MODE = new ResourceErrorCode(37, "DB2CDEF_INV_MODE"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_STATECHK = new ResourceErrorCode(38, "DB2CDEF_INV_STATECHK"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_FORCEINS = new ResourceErrorCode(39, "DB2CDEF_INV_FORCEINS"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_NOTIFY = new ResourceErrorCode(40, "DB2CDEF_INV_NOTIFY"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_OVERTYPE = new ResourceErrorCode(41, "DB2CDEF_INV_OVERTYPE"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_OVRBLOCK = new ResourceErrorCode(42, "DB2CDEF_INV_OVRBLOCK"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_ORSTRING = new ResourceErrorCode(43, "DB2CDEF_INV_ORSTRING"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_STRNGTERM = new ResourceErrorCode(44, "DB2CDEF_INV_STRNGTERM"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_EMBEDTERM = new ResourceErrorCode(45, "DB2CDEF_INV_EMBEDTERM"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_ATTRIBUTE = new ResourceErrorCode(46, "DB2CDEF_INV_ATTRIBUTE"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_LITERAL = new ResourceErrorCode(47, "DB2CDEF_INV_LITERAL"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_ORSTGNA = new ResourceErrorCode(48, "DB2CDEF_INV_ORSTGNA"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_SCOPE_REQUIRED = new ResourceErrorCode(49, "DB2CDEF_SCOPE_REQUIRED"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_USAGE_CONFLICT = new ResourceErrorCode(50, "DB2CDEF_USAGE_CONFLICT"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_NODEFS_SELECTED = new ResourceErrorCode(51, "DB2CDEF_NODEFS_SELECTED"); //$NON-NLS-1$
	/**
	 * The digit 1 is part of both the identifier and the name string, which match character for
	 * character.
	 */
	public static final IResourceErrorCode DB2CDEF_MORE_THAN_1_RELSYS = new ResourceErrorCode(52, "DB2CDEF_MORE_THAN_1_RELSYS"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_MISSING_RELSYSID = new ResourceErrorCode(53, "DB2CDEF_MISSING_RELSYSID"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_SCOPE_CONFLICT = new ResourceErrorCode(54, "DB2CDEF_SCOPE_CONFLICT"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_CSDGROUP = new ResourceErrorCode(55, "DB2CDEF_INV_CSDGROUP"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_REC_NOT_REMOVED = new ResourceErrorCode(56, "DB2CDEF_REC_NOT_REMOVED"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_RESOURCE = new ResourceErrorCode(57, "DB2CDEF_INV_RESOURCE"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_CICS_RESTYPE = new ResourceErrorCode(58, "DB2CDEF_INV_CICS_RESTYPE"); //$NON-NLS-1$
	/**
	 * The values 59 and 60 mirror 30 and 31 in naming, partial versus none. They are distinct
	 * values, so a check against one pair does not match the other.
	 */
	public static final IResourceErrorCode DB2CDEF_PARTIAL_ACTION = new ResourceErrorCode(59, "DB2CDEF_PARTIAL_ACTION"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_NOTHING_ACTIONED = new ResourceErrorCode(60, "DB2CDEF_NOTHING_ACTIONED"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_BOTHTOAS = new ResourceErrorCode(61, "DB2CDEF_INV_BOTHTOAS"); //$NON-NLS-1$
	public static final IResourceErrorCode DB2CDEF_INV_NOTTOAS = new ResourceErrorCode(62, "DB2CDEF_INV_NOTTOAS"); //$NON-NLS-1$
	/**
	 * This is the highest value in the table, 63, and it closes the consecutive block that starts
	 * at 21.
	 */
	public static final IResourceErrorCode DB2CDEF_CSD_ERROR = new ResourceErrorCode(63, "DB2CDEF_CSD_ERROR"); //$NON-NLS-1$
	
	/**
	 * This instance is declared after all 53 constants, so each of them is already set when it is
	 * constructed. getInstance returns this one object every time.
	 */
	private static final DB2CDEF_ErrorCodes instance = new DB2CDEF_ErrorCodes();

	public final static DB2CDEF_ErrorCodes getInstance() {
		return DB2CDEF_ErrorCodes.instance;
	}

	
}
