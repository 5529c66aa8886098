/*
 * Defines the fixed set of numeric response codes for the JRNMDEF resource type. Each code is a
 * shared IResourceErrorCode constant that pairs a hex value with a label spelled exactly like the
 * constant's own name. The values run from 0x01 to 0x3f but are not contiguous, and
 * JVMSVDEF_ErrorCodes repeats the same numbers with matching name suffixes under another prefix.
 * The class also hands out one shared instance through getInstance, which is built only after
 * every constant has been initialized.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * Adds only constants and a singleton accessor to AbstractResourceErrors. It declares no
 * constructor, so the instance field below uses Java's default public no-argument constructor.
 */
public class JRNMDEF_ErrorCodes extends AbstractResourceErrors {
	/**
	 * Each code passes its hex value first and then a label that matches the field name. The
	 * trailing //$NON-NLS-1$ marker tells Eclipse tooling that the label is not a translatable
	 * string, so a new code should carry the same marker.
	 */
	public static final IResourceErrorCode JRNMDEF_INV_DATA = new ResourceErrorCode(0x01, "JRNMDEF_INV_DATA"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_REC_NOT_FOUND = new ResourceErrorCode(0x02, "JRNMDEF_REC_NOT_FOUND"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_REC_EXISTS = new ResourceErrorCode(0x04, "JRNMDEF_REC_EXISTS"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_REC_CHANGED = new ResourceErrorCode(0x05, "JRNMDEF_REC_CHANGED"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_INV_RESTYPE = new ResourceErrorCode(0x06, "JRNMDEF_INV_RESTYPE"); //$NON-NLS-1$
	/**
	 * The numbering skips 0x03 just above and jumps from 0x07 to 0x0b after this line, so 0x08 to
	 * 0x0a are not defined here either. Code that walks these values must not treat them as a
	 * dense range.
	 */
	public static final IResourceErrorCode JRNMDEF_INV_VER = new ResourceErrorCode(0x07, "JRNMDEF_INV_VER"); //$NON-NLS-1$
	
	/**
	 * Codes related to LINKs
	 */
	public static final IResourceErrorCode JRNMDEF_NON_MP = new ResourceErrorCode(0x0b, "JRNMDEF_NON_MP"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_INV_CONTEXT = new ResourceErrorCode(0x0c, "JRNMDEF_INV_CONTEXT"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_INCONSISTENT_SET = new ResourceErrorCode(0x0d, "JRNMDEF_INCONSISTENT_SET"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_INV_RESGROUP = new ResourceErrorCode(0x0e, "JRNMDEF_INV_RESGROUP"); //$NON-NLS-1$
	/**
	 * The numbering resumes here at 0x15 after JRNMDEF_INV_RESGROUP at 0x0e, leaving 0x0f to 0x14
	 * unassigned. From this line to 0x3f, every value is used exactly once.
	 */
	public static final IResourceErrorCode JRNMDEF_INV_ACTION = new ResourceErrorCode(0x15, "JRNMDEF_INV_ACTION"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_INV_RECADDR = new ResourceErrorCode(0x16, "JRNMDEF_INV_RECADDR"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_INV_RECLEN = new ResourceErrorCode(0x17, "JRNMDEF_INV_RECLEN"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_DIFF_VERSION = new ResourceErrorCode(0x18, "JRNMDEF_DIFF_VERSION"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_EARLY_NAMELIST_END = new ResourceErrorCode(0x19, "JRNMDEF_EARLY_NAMELIST_END"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_INV_NAMELIST = new ResourceErrorCode(0x1a, "JRNMDEF_INV_NAMELIST"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_INV_NAME = new ResourceErrorCode(0x1b, "JRNMDEF_INV_NAME"); //$NON-NLS-1$
	
	/**
	 * Codes related to requests.
	 */
	public static final IResourceErrorCode JRNMDEF_INV_MINNAME = new ResourceErrorCode(0x1c, "JRNMDEF_INV_MINNAME"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_NOTIFY = new ResourceErrorCode(0x1d, "JRNMDEF_NOTIFY"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_PARTIAL_INSTALL = new ResourceErrorCode(0x1e, "JRNMDEF_PARTIAL_INSTALL"); //$NON-NLS-1$
	/**
	 * Sits next to JRNMDEF_PARTIAL_INSTALL at 0x1e as a pair, and the same pattern recurs later
	 * with JRNMDEF_PARTIAL_ACTION at 0x3b and JRNMDEF_NOTHING_ACTIONED at 0x3c.
	 */
	public static final IResourceErrorCode JRNMDEF_NOTHING_INSTALLED = new ResourceErrorCode(0x1f, "JRNMDEF_NOTHING_INSTALLED"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_NO_TARGETS = new ResourceErrorCode(0x20, "JRNMDEF_NO_TARGETS"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_NO_RELATED = new ResourceErrorCode(0x21, "JRNMDEF_NO_RELATED"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_INV_TSCOPE = new ResourceErrorCode(0x22, "JRNMDEF_INV_TSCOPE"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_INV_RSCOPE = new ResourceErrorCode(0x23, "JRNMDEF_INV_RSCOPE"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_INV_USAGE = new ResourceErrorCode(0x24, "JRNMDEF_INV_USAGE"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_INV_MODE = new ResourceErrorCode(0x25, "JRNMDEF_INV_MODE"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_INV_STATECHK = new ResourceErrorCode(0x26, "JRNMDEF_INV_STATECHK"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_INV_FORCEINS = new ResourceErrorCode(0x27, "JRNMDEF_INV_FORCEINS"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_INV_NOTIFY = new ResourceErrorCode(0x28, "JRNMDEF_INV_NOTIFY"); //$NON-NLS-1$
	
	/**
	 * Additional codes for SET and MATCH requests:
	 */
	public static final IResourceErrorCode JRNMDEF_INV_OVERTYPE = new ResourceErrorCode(0x29, "JRNMDEF_INV_OVERTYPE"); //$NON-NLS-1$
	/**
	 * The group comments only divide the list, and the hex values keep rising in one run across
	 * all the groups. A code inserted into a middle group would break the agreement between
	 * textual order and numeric order.
	 */
	public static final IResourceErrorCode JRNMDEF_INV_OVRBLOCK = new ResourceErrorCode(0x2a, "JRNMDEF_INV_OVRBLOCK"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_INV_ORSTRING = new ResourceErrorCode(0x2b, "JRNMDEF_INV_ORSTRING"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_INV_STRNGTERM = new ResourceErrorCode(0x2c, "JRNMDEF_INV_STRNGTERM"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_INV_EMBEDTERM = new ResourceErrorCode(0x2d, "JRNMDEF_INV_EMBEDTERM"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_INV_ATTRIBUTE = new ResourceErrorCode(0x2e, "JRNMDEF_INV_ATTRIBUTE"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_INV_LITERAL = new ResourceErrorCode(0x2f, "JRNMDEF_INV_LITERAL"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_INV_ORSTGNA = new ResourceErrorCode(0x30, "JRNMDEF_INV_ORSTGNA"); //$NON-NLS-1$
	
	/**
	 * Some more result codes for CSD requests:
	 */
	public static final IResourceErrorCode JRNMDEF_SCOPE_REQUIRED = new ResourceErrorCode(0x31, "JRNMDEF_SCOPE_REQUIRED"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_USAGE_CONFLICT = new ResourceErrorCode(0x32, "JRNMDEF_USAGE_CONFLICT"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_NODEFS_SELECTED = new ResourceErrorCode(0x33, "JRNMDEF_NODEFS_SELECTED"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_MORE_THAN_1_RELSYS = new ResourceErrorCode(0x34, "JRNMDEF_MORE_THAN_1_RELSYS"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_MISSING_RELSYSID = new ResourceErrorCode(0x35, "JRNMDEF_MISSING_RELSYSID"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_SCOPE_CONFLICT = new ResourceErrorCode(0x36, "JRNMDEF_SCOPE_CONFLICT"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_INV_CSDGROUP = new ResourceErrorCode(0x37, "JRNMDEF_INV_CSDGROUP"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_REC_NOT_REMOVED = new ResourceErrorCode(0x38, "JRNMDEF_REC_NOT_REMOVED"); //$NON-NLS-1$
	
	/**
	 * And some more for TO/AS requests:
	 */
	public static final IResourceErrorCode JRNMDEF_INV_RESOURCE = new ResourceErrorCode(0x39, "JRNMDEF_INV_RESOURCE"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_INV_CICS_RESTYPE = new ResourceErrorCode(0x3a, "JRNMDEF_INV_CICS_RESTYPE"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_PARTIAL_ACTION = new ResourceErrorCode(0x3b, "JRNMDEF_PARTIAL_ACTION"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_NOTHING_ACTIONED = new ResourceErrorCode(0x3c, "JRNMDEF_NOTHING_ACTIONED"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_INV_BOTHTOAS = new ResourceErrorCode(0x3d, "JRNMDEF_INV_BOTHTOAS"); //$NON-NLS-1$
	public static final IResourceErrorCode JRNMDEF_INV_NOTTOAS = new ResourceErrorCode(0x3e, "JRNMDEF_INV_NOTTOAS"); //$NON-NLS-1$
	
	/**
	 * CSD-specific response codes (used to flag some format constraint violation.
	 */
	public static final IResourceErrorCode JRNMDEF_CSD_ERROR = new ResourceErrorCode(0x3f, "JRNMDEF_CSD_ERROR"); //$NON-NLS-1$
	
	/**
	 * This shared instance is created when the class is initialized. Java initializes static
	 * fields in textual order, and this field comes after every code constant, so all the
	 * constants are already set when the constructor runs.
	 */
	private static final JRNMDEF_ErrorCodes instance = new JRNMDEF_ErrorCodes();
	
	/**
	 * Returns the same object on every call. No lazy creation or locking is needed, because the
	 * field is assigned once during class initialization and the JVM completes that before any
	 * caller can read it.
	 */
	public static final JRNMDEF_ErrorCodes getInstance() {
		return instance;
	}
}
