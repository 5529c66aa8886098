/*
 * Each field pairs a resource-specific numeric error code with a text label, and the class
 * supplies one shared instance through getInstance. The constants are ResourceErrorCode objects,
 * which hold the number and label and print the label from toString. The class extends
 * AbstractResourceErrors, as do the other code classes here. Each class numbers its codes
 * separately, so the same integer means different things in different classes. A code should
 * therefore be read together with the class that defines it.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * <p>These are the RQMDEF specific error codes<p>
 */
public class RQMDEF_ErrorCodes extends AbstractResourceErrors{

	/**
	 * The label string is the field name itself, and ResourceErrorCode.toString returns it, so
	 * logging a code prints this name rather than 1. The $NON-NLS-1$ marker leaves the literal out
	 * of translation. Below 21 the numbers are 1, 2, 4 to 7 and 11 to 14, so 3 and 8 to 10 have no
	 * constant in this class.
	 */
	public static final IResourceErrorCode RQMDEF_INV_DATA = new ResourceErrorCode(1, "RQMDEF_INV_DATA"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_REC_NOT_FOUND = new ResourceErrorCode(2, "RQMDEF_REC_NOT_FOUND"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_REC_EXISTS = new ResourceErrorCode(4, "RQMDEF_REC_EXISTS"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_REC_CHANGED = new ResourceErrorCode(5, "RQMDEF_REC_CHANGED"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INV_RESTYPE = new ResourceErrorCode(6, "RQMDEF_INV_RESTYPE"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INV_VER = new ResourceErrorCode(7, "RQMDEF_INV_VER"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_NON_MP = new ResourceErrorCode(11, "RQMDEF_NON_MP"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INV_CONTEXT = new ResourceErrorCode(12, "RQMDEF_INV_CONTEXT"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INCONSISTENT_SET = new ResourceErrorCode(13, "RQMDEF_INCONSISTENT_SET"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INV_RESGROUP = new ResourceErrorCode(14, "RQMDEF_INV_RESGROUP"); //$NON-NLS-1$
	/**
	 * From 21 to 63 there is one constant per number with no gaps. Two constants given the same
	 * number would return equal getErrorCode values and could not be told apart by number.
	 */
	public static final IResourceErrorCode RQMDEF_INV_ACTION = new ResourceErrorCode(21, "RQMDEF_INV_ACTION"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INV_RECADDR = new ResourceErrorCode(22, "RQMDEF_INV_RECADDR"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INV_RECLEN = new ResourceErrorCode(23, "RQMDEF_INV_RECLEN"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_DIFF_VERSION = new ResourceErrorCode(24, "RQMDEF_DIFF_VERSION"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_EARLY_NAMELIST_END = new ResourceErrorCode(25, "RQMDEF_EARLY_NAMELIST_END"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INV_NAMELIST = new ResourceErrorCode(26, "RQMDEF_INV_NAMELIST"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INV_NAME = new ResourceErrorCode(27, "RQMDEF_INV_NAME"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INV_MINNAME = new ResourceErrorCode(28, "RQMDEF_INV_MINNAME"); //$NON-NLS-1$
	/**
	 * NOTIFY is 29 and INV_NOTIFY is 40, so the two are separate codes despite the shared suffix.
	 */
	public static final IResourceErrorCode RQMDEF_NOTIFY = new ResourceErrorCode(29, "RQMDEF_NOTIFY"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_PARTIAL_INSTALL = new ResourceErrorCode(30, "RQMDEF_PARTIAL_INSTALL"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_NOTHING_INSTALLED = new ResourceErrorCode(31, "RQMDEF_NOTHING_INSTALLED"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_NO_TARGETS = new ResourceErrorCode(32, "RQMDEF_NO_TARGETS"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_NO_RELATED = new ResourceErrorCode(33, "RQMDEF_NO_RELATED"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INV_TSCOPE = new ResourceErrorCode(34, "RQMDEF_INV_TSCOPE"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INV_RSCOPE = new ResourceErrorCode(35, "RQMDEF_INV_RSCOPE"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INV_USAGE = new ResourceErrorCode(36, "RQMDEF_INV_USAGE"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INV_MODE = new ResourceErrorCode(37, "RQMDEF_INV_MODE"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INV_STATECHK = new ResourceErrorCode(38, "RQMDEF_INV_STATECHK"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INV_FORCEINS = new ResourceErrorCode(39, "RQMDEF_INV_FORCEINS"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INV_NOTIFY = new ResourceErrorCode(40, "RQMDEF_INV_NOTIFY"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INV_OVERTYPE = new ResourceErrorCode(41, "RQMDEF_INV_OVERTYPE"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INV_OVRBLOCK = new ResourceErrorCode(42, "RQMDEF_INV_OVRBLOCK"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INV_ORSTRING = new ResourceErrorCode(43, "RQMDEF_INV_ORSTRING"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INV_STRNGTERM = new ResourceErrorCode(44, "RQMDEF_INV_STRNGTERM"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INV_EMBEDTERM = new ResourceErrorCode(45, "RQMDEF_INV_EMBEDTERM"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INV_ATTRIBUTE = new ResourceErrorCode(46, "RQMDEF_INV_ATTRIBUTE"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INV_LITERAL = new ResourceErrorCode(47, "RQMDEF_INV_LITERAL"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INV_ORSTGNA = new ResourceErrorCode(48, "RQMDEF_INV_ORSTGNA"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_SCOPE_REQUIRED = new ResourceErrorCode(49, "RQMDEF_SCOPE_REQUIRED"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_USAGE_CONFLICT = new ResourceErrorCode(50, "RQMDEF_USAGE_CONFLICT"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_NODEFS_SELECTED = new ResourceErrorCode(51, "RQMDEF_NODEFS_SELECTED"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_MORE_THAN_1_RELSYS = new ResourceErrorCode(52, "RQMDEF_MORE_THAN_1_RELSYS"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_MISSING_RELSYSID = new ResourceErrorCode(53, "RQMDEF_MISSING_RELSYSID"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_SCOPE_CONFLICT = new ResourceErrorCode(54, "RQMDEF_SCOPE_CONFLICT"); //$NON-NLS-1$
	/**
	 * This label suffix is 55 here but 29 in SESSDEF_ErrorCodes. Matching suffixes across classes
	 * therefore do not imply matching numbers.
	 */
	public static final IResourceErrorCode RQMDEF_INV_CSDGROUP = new ResourceErrorCode(55, "RQMDEF_INV_CSDGROUP"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_REC_NOT_REMOVED = new ResourceErrorCode(56, "RQMDEF_REC_NOT_REMOVED"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INV_RESOURCE = new ResourceErrorCode(57, "RQMDEF_INV_RESOURCE"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INV_CICS_RESTYPE = new ResourceErrorCode(58, "RQMDEF_INV_CICS_RESTYPE"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_PARTIAL_ACTION = new ResourceErrorCode(59, "RQMDEF_PARTIAL_ACTION"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_NOTHING_ACTIONED = new ResourceErrorCode(60, "RQMDEF_NOTHING_ACTIONED"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INV_BOTHTOAS = new ResourceErrorCode(61, "RQMDEF_INV_BOTHTOAS"); //$NON-NLS-1$
	public static final IResourceErrorCode RQMDEF_INV_NOTTOAS = new ResourceErrorCode(62, "RQMDEF_INV_NOTTOAS"); //$NON-NLS-1$
	/**
	 * This is the highest number in the class, so an appended code would take 64 to keep the
	 * sequence unbroken.
	 */
	public static final IResourceErrorCode RQMDEF_CSD_ERROR = new ResourceErrorCode(63, "RQMDEF_CSD_ERROR"); //$NON-NLS-1$
	

	/**
	 * Static fields are initialised in textual order, so every constant above is already assigned
	 * when this constructor runs. Moving this line above them would leave them null during
	 * construction.
	 */
	private static final RQMDEF_ErrorCodes instance = new RQMDEF_ErrorCodes();
	/**
	 * Every call returns the one object created when the class was loaded.
	 */
	public static final RQMDEF_ErrorCodes getInstance() {
		return instance;
	}
}
