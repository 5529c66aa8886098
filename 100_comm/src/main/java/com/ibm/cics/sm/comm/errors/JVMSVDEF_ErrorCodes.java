/*
 * Defines the numeric response codes known for the JVMSVDEF resource type as shared
 * IResourceErrorCode constants, each pairing a hex value with a label spelled like its field name.
 * The values and name suffixes match JRNMDEF_ErrorCodes one for one and differ only in the prefix,
 * so the two tables can be compared line by line when either is edited. One instance, built after
 * all the constants during class initialization, is returned by getInstance.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * List of known MGMT.API response codes for JVMSVDEF.
 */
public class JVMSVDEF_ErrorCodes extends AbstractResourceErrors {
	/**
	 * Each constant passes its hex code first and then a label that matches the field name
	 * exactly. Unlike the JRNMDEF table, these lines carry no Eclipse //$NON-NLS-1$ marker.
	 */
	public static final IResourceErrorCode JVMSVDEF_INV_DATA = new ResourceErrorCode(0x01, "JVMSVDEF_INV_DATA");
	public static final IResourceErrorCode JVMSVDEF_REC_NOT_FOUND = new ResourceErrorCode(0x02, "JVMSVDEF_REC_NOT_FOUND");
	public static final IResourceErrorCode JVMSVDEF_REC_EXISTS = new ResourceErrorCode(0x04, "JVMSVDEF_REC_EXISTS");
	public static final IResourceErrorCode JVMSVDEF_REC_CHANGED = new ResourceErrorCode(0x05, "JVMSVDEF_REC_CHANGED");
	public static final IResourceErrorCode JVMSVDEF_INV_RESTYPE = new ResourceErrorCode(0x06, "JVMSVDEF_INV_RESTYPE");
	/**
	 * The values skip 0x03 above, and after 0x07 the next value is 0x0b, so 0x08 to 0x0a have no
	 * constant. Code that walks these values must not treat them as a dense range.
	 */
	public static final IResourceErrorCode JVMSVDEF_INV_VER = new ResourceErrorCode(0x07, "JVMSVDEF_INV_VER");
	
	/**
	 * Codes related to LINKs
	 */
	public static final IResourceErrorCode JVMSVDEF_NON_MP = new ResourceErrorCode(0x0b, "JVMSVDEF_NON_MP");
	public static final IResourceErrorCode JVMSVDEF_INV_CONTEXT = new ResourceErrorCode(0x0c, "JVMSVDEF_INV_CONTEXT");
	public static final IResourceErrorCode JVMSVDEF_INCONSISTENT_SET = new ResourceErrorCode(0x0d, "JVMSVDEF_INCONSISTENT_SET");
	public static final IResourceErrorCode JVMSVDEF_INV_RESGROUP = new ResourceErrorCode(0x0e, "JVMSVDEF_INV_RESGROUP");
	/**
	 * After JVMSVDEF_INV_RESGROUP at 0x0e the numbering resumes at 0x15, leaving 0x0f to 0x14
	 * unassigned. From here up to 0x3f, each value appears exactly once.
	 */
	public static final IResourceErrorCode JVMSVDEF_INV_ACTION = new ResourceErrorCode(0x15, "JVMSVDEF_INV_ACTION");
	public static final IResourceErrorCode JVMSVDEF_INV_RECADDR = new ResourceErrorCode(0x16, "JVMSVDEF_INV_RECADDR");
	public static final IResourceErrorCode JVMSVDEF_INV_RECLEN = new ResourceErrorCode(0x17, "JVMSVDEF_INV_RECLEN");
	public static final IResourceErrorCode JVMSVDEF_DIFF_VERSION = new ResourceErrorCode(0x18, "JVMSVDEF_DIFF_VERSION");
	public static final IResourceErrorCode JVMSVDEF_EARLY_NAMELIST_END = new ResourceErrorCode(0x19, "JVMSVDEF_EARLY_NAMELIST_END");
	public static final IResourceErrorCode JVMSVDEF_INV_NAMELIST = new ResourceErrorCode(0x1a, "JVMSVDEF_INV_NAMELIST");
	public static final IResourceErrorCode JVMSVDEF_INV_NAME = new ResourceErrorCode(0x1b, "JVMSVDEF_INV_NAME");
	
	/**
	 * Codes related to requests.
	 */
	public static final IResourceErrorCode JVMSVDEF_INV_MINNAME = new ResourceErrorCode(0x1c, "JVMSVDEF_INV_MINNAME");
	public static final IResourceErrorCode JVMSVDEF_NOTIFY = new ResourceErrorCode(0x1d, "JVMSVDEF_NOTIFY");
	public static final IResourceErrorCode JVMSVDEF_PARTIAL_INSTALL = new ResourceErrorCode(0x1e, "JVMSVDEF_PARTIAL_INSTALL");
	/**
	 * Pairs with JVMSVDEF_PARTIAL_INSTALL at 0x1e, just as JVMSVDEF_PARTIAL_ACTION and
	 * JVMSVDEF_NOTHING_ACTIONED pair at 0x3b and 0x3c further down.
	 */
	public static final IResourceErrorCode JVMSVDEF_NOTHING_INSTALLED = new ResourceErrorCode(0x1f, "JVMSVDEF_NOTHING_INSTALLED");
	public static final IResourceErrorCode JVMSVDEF_NO_TARGETS = new ResourceErrorCode(0x20, "JVMSVDEF_NO_TARGETS");
	public static final IResourceErrorCode JVMSVDEF_NO_RELATED = new ResourceErrorCode(0x21, "JVMSVDEF_NO_RELATED");
	public static final IResourceErrorCode JVMSVDEF_INV_TSCOPE = new ResourceErrorCode(0x22, "JVMSVDEF_INV_TSCOPE");
	public static final IResourceErrorCode JVMSVDEF_INV_RSCOPE = new ResourceErrorCode(0x23, "JVMSVDEF_INV_RSCOPE");
	public static final IResourceErrorCode JVMSVDEF_INV_USAGE = new ResourceErrorCode(0x24, "JVMSVDEF_INV_USAGE");
	public static final IResourceErrorCode JVMSVDEF_INV_MODE = new ResourceErrorCode(0x25, "JVMSVDEF_INV_MODE");
	public static final IResourceErrorCode JVMSVDEF_INV_STATECHK = new ResourceErrorCode(0x26, "JVMSVDEF_INV_STATECHK");
	public static final IResourceErrorCode JVMSVDEF_INV_FORCEINS = new ResourceErrorCode(0x27, "JVMSVDEF_INV_FORCEINS");
	public static final IResourceErrorCode JVMSVDEF_INV_NOTIFY = new ResourceErrorCode(0x28, "JVMSVDEF_INV_NOTIFY");
	
	/**
	 * Additional codes for SET and MATCH requests:
	 */
	public static final IResourceErrorCode JVMSVDEF_INV_OVERTYPE = new ResourceErrorCode(0x29, "JVMSVDEF_INV_OVERTYPE");
	/**
	 * The group comments do not restart the numbering, and values keep rising across every group.
	 * Textual order and numeric order stay the same as long as new codes are added at the end.
	 */
	public static final IResourceErrorCode JVMSVDEF_INV_OVRBLOCK = new ResourceErrorCode(0x2a, "JVMSVDEF_INV_OVRBLOCK");
	public static final IResourceErrorCode JVMSVDEF_INV_ORSTRING = new ResourceErrorCode(0x2b, "JVMSVDEF_INV_ORSTRING");
	public static final IResourceErrorCode JVMSVDEF_INV_STRNGTERM = new ResourceErrorCode(0x2c, "JVMSVDEF_INV_STRNGTERM");
	public static final IResourceErrorCode JVMSVDEF_INV_EMBEDTERM = new ResourceErrorCode(0x2d, "JVMSVDEF_INV_EMBEDTERM");
	public static final IResourceErrorCode JVMSVDEF_INV_ATTRIBUTE = new ResourceErrorCode(0x2e, "JVMSVDEF_INV_ATTRIBUTE");
	public static final IResourceErrorCode JVMSVDEF_INV_LITERAL = new ResourceErrorCode(0x2f, "JVMSVDEF_INV_LITERAL");
	public static final IResourceErrorCode JVMSVDEF_INV_ORSTGNA = new ResourceErrorCode(0x30, "JVMSVDEF_INV_ORSTGNA");
	
	/**
	 * Some more result codes for CSD requests:
	 */
	public static final IResourceErrorCode JVMSVDEF_SCOPE_REQUIRED = new ResourceErrorCode(0x31, "JVMSVDEF_SCOPE_REQUIRED");
	public static final IResourceErrorCode JVMSVDEF_USAGE_CONFLICT = new ResourceErrorCode(0x32, "JVMSVDEF_USAGE_CONFLICT");
	public static final IResourceErrorCode JVMSVDEF_NODEFS_SELECTED = new ResourceErrorCode(0x33, "JVMSVDEF_NODEFS_SELECTED");
	public static final IResourceErrorCode JVMSVDEF_MORE_THAN_1_RELSYS = new ResourceErrorCode(0x34, "JVMSVDEF_MORE_THAN_1_RELSYS");
	public static final IResourceErrorCode JVMSVDEF_MISSING_RELSYSID = new ResourceErrorCode(0x35, "JVMSVDEF_MISSING_RELSYSID");
	public static final IResourceErrorCode JVMSVDEF_SCOPE_CONFLICT = new ResourceErrorCode(0x36, "JVMSVDEF_SCOPE_CONFLICT");
	public static final IResourceErrorCode JVMSVDEF_INV_CSDGROUP = new ResourceErrorCode(0x37, "JVMSVDEF_INV_CSDGROUP");
	public static final IResourceErrorCode JVMSVDEF_REC_NOT_REMOVED = new ResourceErrorCode(0x38, "JVMSVDEF_REC_NOT_REMOVED");
	
	/**
	 * And some more for TO/AS requests:
	 */
	public static final IResourceErrorCode JVMSVDEF_INV_RESOURCE = new ResourceErrorCode(0x39, "JVMSVDEF_INV_RESOURCE");
	public static final IResourceErrorCode JVMSVDEF_INV_CICS_RESTYPE = new ResourceErrorCode(0x3a, "JVMSVDEF_INV_CICS_RESTYPE");
	public static final IResourceErrorCode JVMSVDEF_PARTIAL_ACTION = new ResourceErrorCode(0x3b, "JVMSVDEF_PARTIAL_ACTION");
	public static final IResourceErrorCode JVMSVDEF_NOTHING_ACTIONED = new ResourceErrorCode(0x3c, "JVMSVDEF_NOTHING_ACTIONED");
	public static final IResourceErrorCode JVMSVDEF_INV_BOTHTOAS = new ResourceErrorCode(0x3d, "JVMSVDEF_INV_BOTHTOAS");
	/**
	 * JVMSVDEF_INV_NOTTOAS at 0x3e is followed only by the single CSD code at 0x3f, which is the
	 * highest value in the table.
	 */
	public static final IResourceErrorCode JVMSVDEF_INV_NOTTOAS = new ResourceErrorCode(0x3e, "JVMSVDEF_INV_NOTTOAS");
	
	/**
	 * CSD-specific response codes (used to flag some format constraint violation.
	 */
	public static final IResourceErrorCode JVMSVDEF_CSD_ERROR = new ResourceErrorCode(0x3f, "JVMSVDEF_CSD_ERROR");
	
	/**
	 * This field is declared after every code constant, and static fields initialize in textual
	 * order. As a result, all the codes already hold their values when this one instance is
	 * constructed at class initialization.
	 */
	private static final JVMSVDEF_ErrorCodes instance = new JVMSVDEF_ErrorCodes();
	
	/**
	 * Returns the same object on every call. The field is assigned once during class
	 * initialization, which the JVM finishes before any caller can reach this method, so no
	 * locking is needed.
	 */
	public static final JVMSVDEF_ErrorCodes getInstance() {
		return instance;
	}
}
