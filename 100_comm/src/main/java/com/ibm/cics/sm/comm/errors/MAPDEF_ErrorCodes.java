/*
 * Defines the numbered error codes for the MAPDEF resource table as constants, each with a name
 * string equal to its field name, plus one shared instance. The numbering matches
 * LSRDEF_ErrorCodes constant for constant: for example, MAPDEF_REC_EXISTS and LSRDEF_REC_EXISTS
 * are both 4. The two are told apart only by class and name string, not by number. Within this
 * class each number appears once, and the instance field comes after all constants, so they are
 * set before it is constructed.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class MAPDEF_ErrorCodes extends AbstractResourceErrors {

	
	/**
	 * Codes start at 1 and skip 3. A lookup by number must allow for integers with no matching
	 * constant.
	 */
	public static final IResourceErrorCode MAPDEF_INV_DATA = new ResourceErrorCode(1, "MAPDEF_INV_DATA"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_REC_NOT_FOUND = new ResourceErrorCode(2, "MAPDEF_REC_NOT_FOUND"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_REC_EXISTS = new ResourceErrorCode(4, "MAPDEF_REC_EXISTS"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_REC_CHANGED = new ResourceErrorCode(5, "MAPDEF_REC_CHANGED"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_RESTYPE = new ResourceErrorCode(6, "MAPDEF_INV_RESTYPE"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_VER = new ResourceErrorCode(7, "MAPDEF_INV_VER"); //$NON-NLS-1$
	/**
	 * The numbering jumps from 7 to 11 here, so 8 to 10 are unassigned.
	 */
	public static final IResourceErrorCode MAPDEF_NON_MP = new ResourceErrorCode(11, "MAPDEF_NON_MP"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_CONTEXT = new ResourceErrorCode(12, "MAPDEF_INV_CONTEXT"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INCONSISTENT_SET = new ResourceErrorCode(13, "MAPDEF_INCONSISTENT_SET"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_RESGROUP = new ResourceErrorCode(14, "MAPDEF_INV_RESGROUP"); //$NON-NLS-1$
	/**
	 * 15 to 20 are skipped, and from 21 the values rise by one for each constant through 63.
	 */
	public static final IResourceErrorCode MAPDEF_INV_ACTION = new ResourceErrorCode(21, "MAPDEF_INV_ACTION"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_RECADDR = new ResourceErrorCode(22, "MAPDEF_INV_RECADDR"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_RECLEN = new ResourceErrorCode(23, "MAPDEF_INV_RECLEN"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_DIFF_VERSION = new ResourceErrorCode(24, "MAPDEF_DIFF_VERSION"); //$NON-NLS-1$
	
	/**
	 * The run from 21 continues without a break through the blank-separated groups, so the layout
	 * of the lines carries no meaning for the numbers.
	 */
	public static final IResourceErrorCode MAPDEF_EARLY_NAMELIST_END = new ResourceErrorCode(25, "MAPDEF_EARLY_NAMELIST_END"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_NAMELIST = new ResourceErrorCode(26, "MAPDEF_INV_NAMELIST"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_NAME = new ResourceErrorCode(27, "MAPDEF_INV_NAME"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_MINNAME = new ResourceErrorCode(28, "MAPDEF_INV_MINNAME"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_NOTIFY = new ResourceErrorCode(29, "MAPDEF_NOTIFY"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_PARTIAL_INSTALL = new ResourceErrorCode(30, "MAPDEF_PARTIAL_INSTALL"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_NOTHING_INSTALLED = new ResourceErrorCode(31, "MAPDEF_NOTHING_INSTALLED"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_NO_TARGETS = new ResourceErrorCode(32, "MAPDEF_NO_TARGETS"); //$NON-NLS-1$

	/**
	 * Code 33 follows 32 directly. The blank line above does not mark a gap in the numbering.
	 */
	public static final IResourceErrorCode MAPDEF_NO_RELATED = new ResourceErrorCode(33, "MAPDEF_NO_RELATED"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_TSCOPE = new ResourceErrorCode(34, "MAPDEF_INV_TSCOPE"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_RSCOPE = new ResourceErrorCode(35, "MAPDEF_INV_RSCOPE"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_USAGE = new ResourceErrorCode(36, "MAPDEF_INV_USAGE"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_MODE = new ResourceErrorCode(37, "MAPDEF_INV_MODE"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_STATECHK = new ResourceErrorCode(38, "MAPDEF_INV_STATECHK"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_FORCEINS = new ResourceErrorCode(39, "MAPDEF_INV_FORCEINS"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_NOTIFY = new ResourceErrorCode(40, "MAPDEF_INV_NOTIFY"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_OVERTYPE = new ResourceErrorCode(41, "MAPDEF_INV_OVERTYPE"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_OVRBLOCK = new ResourceErrorCode(42, "MAPDEF_INV_OVRBLOCK"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_ORSTRING = new ResourceErrorCode(43, "MAPDEF_INV_ORSTRING"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_STRNGTERM = new ResourceErrorCode(44, "MAPDEF_INV_STRNGTERM"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_EMBEDTERM = new ResourceErrorCode(45, "MAPDEF_INV_EMBEDTERM"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_ATTRIBUTE = new ResourceErrorCode(46, "MAPDEF_INV_ATTRIBUTE"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_LITERAL = new ResourceErrorCode(47, "MAPDEF_INV_LITERAL"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_ORSTGNA = new ResourceErrorCode(48, "MAPDEF_INV_ORSTGNA"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_SCOPE_REQUIRED = new ResourceErrorCode(49, "MAPDEF_SCOPE_REQUIRED"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_USAGE_CONFLICT = new ResourceErrorCode(50, "MAPDEF_USAGE_CONFLICT"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_NODEFS_SELECTED = new ResourceErrorCode(51, "MAPDEF_NODEFS_SELECTED"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_MORE_THAN_1_RELSYS = new ResourceErrorCode(52, "MAPDEF_MORE_THAN_1_RELSYS"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_MISSING_RELSYSID = new ResourceErrorCode(53, "MAPDEF_MISSING_RELSYSID"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_SCOPE_CONFLICT = new ResourceErrorCode(54, "MAPDEF_SCOPE_CONFLICT"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_CSDGROUP = new ResourceErrorCode(55, "MAPDEF_INV_CSDGROUP"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_REC_NOT_REMOVED = new ResourceErrorCode(56, "MAPDEF_REC_NOT_REMOVED"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_RESOURCE = new ResourceErrorCode(57, "MAPDEF_INV_RESOURCE"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_CICS_RESTYPE = new ResourceErrorCode(58, "MAPDEF_INV_CICS_RESTYPE"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_PARTIAL_ACTION = new ResourceErrorCode(59, "MAPDEF_PARTIAL_ACTION"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_NOTHING_ACTIONED = new ResourceErrorCode(60, "MAPDEF_NOTHING_ACTIONED"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_BOTHTOAS = new ResourceErrorCode(61, "MAPDEF_INV_BOTHTOAS"); //$NON-NLS-1$
	public static final IResourceErrorCode MAPDEF_INV_NOTTOAS = new ResourceErrorCode(62, "MAPDEF_INV_NOTTOAS"); //$NON-NLS-1$
	/**
	 * This is the last and highest code, 63. Adding a constant means choosing a number not already
	 * present, since the class does not check for repeats.
	 */
	public static final IResourceErrorCode MAPDEF_CSD_ERROR = new ResourceErrorCode(63, "MAPDEF_CSD_ERROR"); //$NON-NLS-1$
	
	/**
	 * The constructor is public and calls only the superclass constructor, so it adds no state of
	 * its own to what the constants define.
	 */
	public MAPDEF_ErrorCodes() {
		super();
	}

	/**
	 * Because this field is declared after the constants, it is initialized after them, and the
	 * constructor sees every constant already assigned.
	 */
	private static final MAPDEF_ErrorCodes instance = new MAPDEF_ErrorCodes();
	
	/**
	 * Always returns the instance created at class initialization, with no synchronization or
	 * creation step at call time.
	 */
	public static final MAPDEF_ErrorCodes getInstance() {
		return instance;
	}
	
}
