/*
 * Holds the fixed set of FILEDEF resource error codes as public constants. Each is an
 * IResourceErrorCode that pairs a numeric code with a string matching its own field name exactly.
 * All constants are created once, when the class initializes. The single shared object of this
 * class is built after them and handed out by getInstance. Callers refer to a code through its
 * constant rather than by number, so each constant and the number it carries must stay in step.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class FILEDEF_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Every constant here follows the same pattern: a numeric code plus a name string spelled
	 * exactly like the field, so a code read as text names its constant. Each number that appears
	 * in this class appears only once, so a new code needs a number not yet used here.
	 */
	public static final IResourceErrorCode FILEDEF_INV_DATA = new ResourceErrorCode(1, "FILEDEF_INV_DATA");
	public static final IResourceErrorCode FILEDEF_REC_NOT_FOUND = new ResourceErrorCode(2, "FILEDEF_REC_NOT_FOUND");
	/**
	 * The numbering jumps from 2 to 4 here, and no constant in this class uses 3.
	 */
	public static final IResourceErrorCode FILEDEF_REC_EXISTS = new ResourceErrorCode(4, "FILEDEF_REC_EXISTS");
	public static final IResourceErrorCode FILEDEF_REC_CHANGED = new ResourceErrorCode(5, "FILEDEF_REC_CHANGED");
	public static final IResourceErrorCode FILEDEF_INV_RESTYPE = new ResourceErrorCode(6, "FILEDEF_INV_RESTYPE");
	public static final IResourceErrorCode FILEDEF_INV_VER = new ResourceErrorCode(7, "FILEDEF_INV_VER");
	/**
	 * The sequence stops after 14, leaves 15 through 20 unused, and picks up again at 21.
	 */
	public static final IResourceErrorCode FILEDEF_NON_MP = new ResourceErrorCode(11, "FILEDEF_NON_MP");
	public static final IResourceErrorCode FILEDEF_INV_CONTEXT = new ResourceErrorCode(12, "FILEDEF_INV_CONTEXT");
	public static final IResourceErrorCode FILEDEF_INCONSISTENT_SET = new ResourceErrorCode(13, "FILEDEF_INCONSISTENT_SET");
	public static final IResourceErrorCode FILEDEF_INV_RESGROUP = new ResourceErrorCode(14, "FILEDEF_INV_RESGROUP");
	
	public static final IResourceErrorCode FILEDEF_INV_ACTION = new ResourceErrorCode(21, "FILEDEF_INV_ACTION");
	public static final IResourceErrorCode FILEDEF_INV_RECADDR = new ResourceErrorCode(22, "FILEDEF_INV_RECADDR");
	public static final IResourceErrorCode FILEDEF_INV_RECLEN = new ResourceErrorCode(23, "FILEDEF_INV_RECLEN");
	public static final IResourceErrorCode FILEDEF_DIFF_VERSION = new ResourceErrorCode(24, "FILEDEF_DIFF_VERSION");
	public static final IResourceErrorCode FILEDEF_EARLY_NAMELIST_END = new ResourceErrorCode(25, "FILEDEF_EARLY_NAMELIST_END");
	public static final IResourceErrorCode FILEDEF_INV_NAMELIST = new ResourceErrorCode(26, "FILEDEF_INV_NAMELIST");
	public static final IResourceErrorCode FILEDEF_INV_NAME = new ResourceErrorCode(27, "FILEDEF_INV_NAME");
	public static final IResourceErrorCode FILEDEF_INV_MINNAME = new ResourceErrorCode(28, "FILEDEF_INV_MINNAME");
	public static final IResourceErrorCode FILEDEF_NOTIFY = new ResourceErrorCode(29, "FILEDEF_NOTIFY");
	
	/**
	 * The blank lines only group constants visually. From 21 to 63 the numbering runs on without a
	 * gap across every group below.
	 */
	public static final IResourceErrorCode FILEDEF_PARTIAL_INSTALL = new ResourceErrorCode(30, "FILEDEF_PARTIAL_INSTALL");
	public static final IResourceErrorCode FILEDEF_NOTHING_INSTALLED = new ResourceErrorCode(31, "FILEDEF_NOTHING_INSTALLED");
	public static final IResourceErrorCode FILEDEF_NO_TARGETS = new ResourceErrorCode(32, "FILEDEF_NO_TARGETS");
	public static final IResourceErrorCode FILEDEF_NO_RELATED = new ResourceErrorCode(33, "FILEDEF_NO_RELATED");
	public static final IResourceErrorCode FILEDEF_INV_TSCOPE = new ResourceErrorCode(34, "FILEDEF_INV_TSCOPE");
	public static final IResourceErrorCode FILEDEF_INV_RSCOPE = new ResourceErrorCode(35, "FILEDEF_INV_RSCOPE");
	public static final IResourceErrorCode FILEDEF_INV_USAGE = new ResourceErrorCode(36, "FILEDEF_INV_USAGE");
	public static final IResourceErrorCode FILEDEF_INV_MODE = new ResourceErrorCode(37, "FILEDEF_INV_MODE");
	public static final IResourceErrorCode FILEDEF_INV_STATECHK = new ResourceErrorCode(38, "FILEDEF_INV_STATECHK");
	public static final IResourceErrorCode FILEDEF_INV_FORCEINS = new ResourceErrorCode(39, "FILEDEF_INV_FORCEINS");
	
	public static final IResourceErrorCode FILEDEF_INV_NOTIFY = new ResourceErrorCode(40, "FILEDEF_INV_NOTIFY");
	public static final IResourceErrorCode FILEDEF_INV_OVERTYPE = new ResourceErrorCode(41, "FILEDEF_INV_OVERTYPE");
	public static final IResourceErrorCode FILEDEF_INV_OVRBLOCK = new ResourceErrorCode(42, "FILEDEF_INV_OVRBLOCK");
	public static final IResourceErrorCode FILEDEF_INV_ORSTRING = new ResourceErrorCode(43, "FILEDEF_INV_ORSTRING");
	public static final IResourceErrorCode FILEDEF_INV_STRNGTERM = new ResourceErrorCode(44, "FILEDEF_INV_STRNGTERM");
	public static final IResourceErrorCode FILEDEF_INV_EMBEDTERM = new ResourceErrorCode(45, "FILEDEF_INV_EMBEDTERM");
	public static final IResourceErrorCode FILEDEF_INV_ATTRIBUTE = new ResourceErrorCode(46, "FILEDEF_INV_ATTRIBUTE");
	public static final IResourceErrorCode FILEDEF_INV_LITERAL = new ResourceErrorCode(47, "FILEDEF_INV_LITERAL");
	public static final IResourceErrorCode FILEDEF_INV_ORSTGNA = new ResourceErrorCode(48, "FILEDEF_INV_ORSTGNA");
	
	/**
	 * Code 49 opens this group even though the group above ends at 48, so the groups do not follow
	 * tens.
	 */
	public static final IResourceErrorCode FILEDEF_SCOPE_REQUIRED = new ResourceErrorCode(49, "FILEDEF_SCOPE_REQUIRED");
	public static final IResourceErrorCode FILEDEF_USAGE_CONFLICT = new ResourceErrorCode(50, "FILEDEF_USAGE_CONFLICT");
	public static final IResourceErrorCode FILEDEF_NODEFS_SELECTED = new ResourceErrorCode(51, "FILEDEF_NODEFS_SELECTED");
	public static final IResourceErrorCode FILEDEF_MORE_THAN_1_RELSYS = new ResourceErrorCode(52, "FILEDEF_MORE_THAN_1_RELSYS");
    /**
     * The different indentation on these lines changes nothing; they are ordinary static constants
     * like the rest.
     */
    public static final IResourceErrorCode FILEDEF_MISSING_RELSYSID = new ResourceErrorCode(53, "FILEDEF_MISSING_RELSYSID");
    public static final IResourceErrorCode FILEDEF_SCOPE_CONFLICT = new ResourceErrorCode(54, "FILEDEF_SCOPE_CONFLICT");
    public static final IResourceErrorCode FILEDEF_INV_CSDGROUP = new ResourceErrorCode(55, "FILEDEF_INV_CSDGROUP");
	
	public static final IResourceErrorCode FILEDEF_REC_NOT_REMOVED = new ResourceErrorCode(56, "FILEDEF_REC_NOT_REMOVED");
	public static final IResourceErrorCode FILEDEF_INV_RESOURCE = new ResourceErrorCode(57, "FILEDEF_INV_RESOURCE");
	public static final IResourceErrorCode FILEDEF_INV_CICS_RESTYPE = new ResourceErrorCode(58, "FILEDEF_INV_CICS_RESTYPE");
	
	public static final IResourceErrorCode FILEDEF_PARTIAL_ACTION = new ResourceErrorCode(59, "FILEDEF_PARTIAL_ACTION");
	public static final IResourceErrorCode FILEDEF_NOTHING_ACTIONED = new ResourceErrorCode(60, "FILEDEF_NOTHING_ACTIONED");
	public static final IResourceErrorCode FILEDEF_INV_BOTHTOAS = new ResourceErrorCode(61, "FILEDEF_INV_BOTHTOAS");   
	public static final IResourceErrorCode FILEDEF_INV_NOTTOAS = new ResourceErrorCode(62, "FILEDEF_INV_NOTTOAS");   
	
	/**
	 * 63 is the highest code defined here, so the next unused number above the current range is
	 * 64.
	 */
	public static final IResourceErrorCode FILEDEF_CSD_ERROR = new ResourceErrorCode(63, "FILEDEF_CSD_ERROR");   
	
	
	/**
	 * Static fields initialize in textual order, so declaring this after all the constants means
	 * every code above is already assigned when this object is built. If it were declared earlier,
	 * anything the constructor or its superclass read from those fields would still be null.
	 */
	private final static FILEDEF_ErrorCodes instance = new FILEDEF_ErrorCodes();

	/**
	 * Returns the same object on every call. No new instance is created here, and the field is
	 * final, so it cannot be replaced.
	 */
	public static final FILEDEF_ErrorCodes getInstance() {
		return instance;
	}
	
}
