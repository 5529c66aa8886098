/*
 * Defines the numbered error codes for the LSRDEF resource table as public constants. Each
 * constant pairs an integer with a name string that repeats its own field name. Callers compare
 * results against these constants, and the shared instance is reached through getInstance. Each
 * number is used once within this class but not across the sibling classes. MAPDEF_ErrorCodes
 * gives the same numbers, 1 to 63, to its own constants, so a number only identifies an error
 * together with the class it belongs to. Static fields are initialized in textual order, so every
 * constant exists before the shared instance is built.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class LSRDEF_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Code 1 starts the range, but the values after it are not contiguous and 3 has no constant in
	 * this class. Code that walks the numbers must not assume every integer up to 63 maps to a
	 * constant here.
	 */
	public static final IResourceErrorCode LSRDEF_INV_DATA = new ResourceErrorCode(1, "LSRDEF_INV_DATA"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_REC_NOT_FOUND  = new ResourceErrorCode(2, "LSRDEF_REC_NOT_FOUND"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_REC_EXISTS = new ResourceErrorCode(4, "LSRDEF_REC_EXISTS"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_REC_CHANGED = new ResourceErrorCode(5, "LSRDEF_REC_CHANGED"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_RESTYPE = new ResourceErrorCode(6, "LSRDEF_INV_RESTYPE"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_VER = new ResourceErrorCode(7, "LSRDEF_INV_VER"); //$NON-NLS-1$
	
	/**
	 * The numbering jumps from 7 to 11, so 8, 9 and 10 have no constant in this class.
	 */
	public static final IResourceErrorCode LSRDEF_NON_MP = new ResourceErrorCode(11, "LSRDEF_NON_MP"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_CONTEXT = new ResourceErrorCode(12, "LSRDEF_INV_CONTEXT"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INCONSISTENT_SET = new ResourceErrorCode(13, "LSRDEF_INCONSISTENT_SET"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_RESGROUP = new ResourceErrorCode(14, "LSRDEF_INV_RESGROUP"); //$NON-NLS-1$
	
	/**
	 * After a second jump, from 14 to 21, so that 15 to 20 are unused, the codes run without gaps
	 * up to 63.
	 */
	public static final IResourceErrorCode LSRDEF_INV_ACTION = new ResourceErrorCode(21, "LSRDEF_INV_ACTION"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_RECADDR = new ResourceErrorCode(22, "LSRDEF_INV_RECADDR"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_RECLEN = new ResourceErrorCode(23, "LSRDEF_INV_RECLEN"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_DIFF_VERSION = new ResourceErrorCode(24, "LSRDEF_DIFF_VERSION"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_EARLY_NAMELIST_END = new ResourceErrorCode(25, "LSRDEF_EARLY_NAMELIST_END"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_NAMELIST = new ResourceErrorCode(26, "LSRDEF_INV_NAMELIST"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_NAME = new ResourceErrorCode(27, "LSRDEF_INV_NAME"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_MINNAME = new ResourceErrorCode(28, "LSRDEF_INV_MINNAME"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_NOTIFY = new ResourceErrorCode(29, "LSRDEF_NOTIFY"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_PARTIAL_INSTALL = new ResourceErrorCode(30, "LSRDEF_PARTIAL_INSTALL"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_NOTHING_INSTALLED = new ResourceErrorCode(31, "LSRDEF_NOTHING_INSTALLED"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_NO_TARGETS = new ResourceErrorCode(32, "LSRDEF_NO_TARGETS"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_NO_RELATED = new ResourceErrorCode(33, "LSRDEF_NO_RELATED"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_TSCOPE = new ResourceErrorCode(34, "LSRDEF_INV_TSCOPE"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_RSCOPE = new ResourceErrorCode(35, "LSRDEF_INV_RSCOPE"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_USAGE = new ResourceErrorCode(36, "LSRDEF_INV_USAGE"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_MODE = new ResourceErrorCode(37, "LSRDEF_INV_MODE"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_STATECHK = new ResourceErrorCode(38, "LSRDEF_INV_STATECHK"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_FORCEINS = new ResourceErrorCode(39, "LSRDEF_INV_FORCEINS"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_NOTIFY = new ResourceErrorCode(40, "LSRDEF_INV_NOTIFY"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_OVERTYPE = new ResourceErrorCode(41, "LSRDEF_INV_OVERTYPE"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_OVRBLOCK = new ResourceErrorCode(42, "LSRDEF_INV_OVRBLOCK"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_ORSTRING = new ResourceErrorCode(43, "LSRDEF_INV_ORSTRING"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_STRNGTERM = new ResourceErrorCode(44, "LSRDEF_INV_STRNGTERM"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_EMBEDTERM = new ResourceErrorCode(45, "LSRDEF_INV_EMBEDTERM"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_ATTRIBUTE = new ResourceErrorCode(46, "LSRDEF_INV_ATTRIBUTE"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_LITERAL = new ResourceErrorCode(47, "LSRDEF_INV_LITERAL"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_ORSTGNA = new ResourceErrorCode(48, "LSRDEF_INV_ORSTGNA"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_SCOPE_REQUIRED = new ResourceErrorCode(49, "LSRDEF_SCOPE_REQUIRED"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_USAGE_CONFLICT = new ResourceErrorCode(50, "LSRDEF_USAGE_CONFLICT"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_NODEFS_SELECTED = new ResourceErrorCode(51, "LSRDEF_NODEFS_SELECTED"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_MORE_THAN_1_RELSYS = new ResourceErrorCode(52, "LSRDEF_MORE_THAN_1_RELSYS"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_MISSING_RELSYSID = new ResourceErrorCode(53, "LSRDEF_MISSING_RELSYSID"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_SCOPE_CONFLICT = new ResourceErrorCode(54, "LSRDEF_SCOPE_CONFLICT"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_CSDGROUP = new ResourceErrorCode(55, "LSRDEF_INV_CSDGROUP"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_REC_NOT_REMOVED = new ResourceErrorCode(56, "LSRDEF_REC_NOT_REMOVED"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_RESOURCE = new ResourceErrorCode(57, "LSRDEF_INV_RESOURCE"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_CICS_RESTYPE = new ResourceErrorCode(58, "LSRDEF_INV_CICS_RESTYPE"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_PARTIAL_ACTION = new ResourceErrorCode(59, "LSRDEF_PARTIAL_ACTION"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_NOTHING_ACTIONED = new ResourceErrorCode(60, "LSRDEF_NOTHING_ACTIONED"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_BOTHTOAS = new ResourceErrorCode(61, "LSRDEF_INV_BOTHTOAS"); //$NON-NLS-1$
	
	public static final IResourceErrorCode LSRDEF_INV_NOTTOAS = new ResourceErrorCode(62, "LSRDEF_INV_NOTTOAS"); //$NON-NLS-1$
	
	/**
	 * This is the highest code in the class. A new code needs a number not already used above,
	 * because nothing in the class detects two constants with the same number.
	 */
	public static final IResourceErrorCode LSRDEF_CSD_ERROR = new ResourceErrorCode(63, "LSRDEF_CSD_ERROR"); //$NON-NLS-1$
	
	/**
	 * The constructor is public and only delegates to the superclass, so other instances can be
	 * created. getInstance is the way to reach the single object built during class
	 * initialization.
	 */
	public LSRDEF_ErrorCodes() {
		super();
	}
	
	/**
	 * This field is declared after every code constant. When class initialization reaches it and
	 * runs the constructor, all the constants above are already assigned. If it were moved above
	 * them, the constructor would run while they are still null.
	 */
	private static final LSRDEF_ErrorCodes instance = new LSRDEF_ErrorCodes();
	
	/**
	 * Returns the same object on every call. It is created once, while the class is initialized,
	 * so this method does no locking or lazy creation.
	 */
	public static final LSRDEF_ErrorCodes getInstance() {
		return instance;
	}
	
}
