/*
 * Defines a fixed table of error codes. Each code is a ResourceErrorCode that pairs a number with
 * a string matching the name of the field that holds it. There is also one shared instance of the
 * class, returned by getInstance. Java creates every constant and then the instance once, in
 * declaration order, when the class is first initialized. Callers either use a constant directly
 * or fetch the shared object, whose inherited behaviour comes from AbstractResourceErrors.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * Adds only static members to AbstractResourceErrors. It declares no instance fields or instance
 * methods of its own, so every instance behaves exactly as the superclass defines.
 */
public class TCPDEF_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Each number appears once in this class, and each string repeats its field name exactly; new
	 * codes should keep both rules. The fields are typed as the IResourceErrorCode interface, so
	 * callers depend only on that type. Numbers rise in declaration order but are not contiguous.
	 */
	public static final IResourceErrorCode TCPDEF_INV_DATA = new ResourceErrorCode(1, "TCPDEF_INV_DATA");
	public static final IResourceErrorCode TCPDEF_REC_NOT_FOUND = new ResourceErrorCode(2, "TCPDEF_REC_NOT_FOUND");
	/**
	 * The numbering skips 3 here, going straight from 2 to 4.
	 */
	public static final IResourceErrorCode TCPDEF_REC_EXISTS = new ResourceErrorCode(4, "TCPDEF_REC_EXISTS");
	public static final IResourceErrorCode TCPDEF_REC_CHANGED = new ResourceErrorCode(5, "TCPDEF_REC_CHANGED");
	public static final IResourceErrorCode TCPDEF_INV_RESTYPE = new ResourceErrorCode(6, "TCPDEF_INV_RESTYPE");
	public static final IResourceErrorCode TCPDEF_INV_VER = new ResourceErrorCode(7, "TCPDEF_INV_VER");
	/**
	 * The numbering jumps from 7 to 11 here, so 8, 9 and 10 have no code in this class.
	 */
	public static final IResourceErrorCode TCPDEF_NON_MP = new ResourceErrorCode(11, "TCPDEF_NON_MP");
	public static final IResourceErrorCode TCPDEF_INV_CONTEXT = new ResourceErrorCode(12, "TCPDEF_INV_CONTEXT");
	public static final IResourceErrorCode TCPDEF_INCONSISTENT_SET = new ResourceErrorCode(13, "TCPDEF_INCONSISTENT_SET");
	public static final IResourceErrorCode TCPDEF_INV_RESGROUP = new ResourceErrorCode(14, "TCPDEF_INV_RESGROUP");
	/**
	 * The numbering resumes at 21 after 14, leaving 15 to 20 unused. From here to the end, each
	 * code is exactly one more than the one before it.
	 */
	public static final IResourceErrorCode TCPDEF_INV_ACTION = new ResourceErrorCode(21, "TCPDEF_INV_ACTION");
	public static final IResourceErrorCode TCPDEF_INV_RECADDR = new ResourceErrorCode(22, "TCPDEF_INV_RECADDR");
	public static final IResourceErrorCode TCPDEF_INV_RECLEN = new ResourceErrorCode(23, "TCPDEF_INV_RECLEN");
	public static final IResourceErrorCode TCPDEF_DIFF_VERSION = new ResourceErrorCode(24, "TCPDEF_DIFF_VERSION");
	public static final IResourceErrorCode TCPDEF_EARLY_NAMELIST_END = new ResourceErrorCode(25, "TCPDEF_EARLY_NAMELIST_END");
	public static final IResourceErrorCode TCPDEF_INV_NAMELIST = new ResourceErrorCode(26, "TCPDEF_INV_NAMELIST");
	public static final IResourceErrorCode TCPDEF_INV_NAME = new ResourceErrorCode(27, "TCPDEF_INV_NAME");
	public static final IResourceErrorCode TCPDEF_INV_MINNAME = new ResourceErrorCode(28, "TCPDEF_INV_MINNAME");
	public static final IResourceErrorCode TCPDEF_NOTIFY = new ResourceErrorCode(29, "TCPDEF_NOTIFY");
	public static final IResourceErrorCode TCPDEF_PARTIAL_INSTALL = new ResourceErrorCode(30, "TCPDEF_PARTIAL_INSTALL");
	public static final IResourceErrorCode TCPDEF_NOTHING_INSTALLED = new ResourceErrorCode(31, "TCPDEF_NOTHING_INSTALLED");
	public static final IResourceErrorCode TCPDEF_NO_TARGETS = new ResourceErrorCode(32, "TCPDEF_NO_TARGETS");
	public static final IResourceErrorCode TCPDEF_NO_RELATED = new ResourceErrorCode(33, "TCPDEF_NO_RELATED");
	public static final IResourceErrorCode TCPDEF_INV_TSCOPE = new ResourceErrorCode(34, "TCPDEF_INV_TSCOPE");
	public static final IResourceErrorCode TCPDEF_INV_RSCOPE = new ResourceErrorCode(35, "TCPDEF_INV_RSCOPE");
	public static final IResourceErrorCode TCPDEF_INV_USAGE = new ResourceErrorCode(36, "TCPDEF_INV_USAGE");
	public static final IResourceErrorCode TCPDEF_INV_MODE = new ResourceErrorCode(37, "TCPDEF_INV_MODE");
	public static final IResourceErrorCode TCPDEF_INV_STATECHK = new ResourceErrorCode(38, "TCPDEF_INV_STATECHK");
	public static final IResourceErrorCode TCPDEF_INV_FORCEINS = new ResourceErrorCode(39, "TCPDEF_INV_FORCEINS");
	public static final IResourceErrorCode TCPDEF_INV_NOTIFY = new ResourceErrorCode(40, "TCPDEF_INV_NOTIFY");
	public static final IResourceErrorCode TCPDEF_INV_OVERTYPE = new ResourceErrorCode(41, "TCPDEF_INV_OVERTYPE");
	public static final IResourceErrorCode TCPDEF_INV_OVRBLOCK = new ResourceErrorCode(42, "TCPDEF_INV_OVRBLOCK");
	public static final IResourceErrorCode TCPDEF_INV_ORSTRING = new ResourceErrorCode(43, "TCPDEF_INV_ORSTRING");
	public static final IResourceErrorCode TCPDEF_INV_STRNGTERM = new ResourceErrorCode(44, "TCPDEF_INV_STRNGTERM");
	public static final IResourceErrorCode TCPDEF_INV_EMBEDTERM = new ResourceErrorCode(45, "TCPDEF_INV_EMBEDTERM");
	public static final IResourceErrorCode TCPDEF_INV_ATTRIBUTE = new ResourceErrorCode(46, "TCPDEF_INV_ATTRIBUTE");
	public static final IResourceErrorCode TCPDEF_INV_LITERAL = new ResourceErrorCode(47, "TCPDEF_INV_LITERAL");
	public static final IResourceErrorCode TCPDEF_INV_ORSTGNA = new ResourceErrorCode(48, "TCPDEF_INV_ORSTGNA");
	public static final IResourceErrorCode TCPDEF_SCOPE_REQUIRED = new ResourceErrorCode(49, "TCPDEF_SCOPE_REQUIRED");
	public static final IResourceErrorCode TCPDEF_USAGE_CONFLICT = new ResourceErrorCode(50, "TCPDEF_USAGE_CONFLICT");
	public static final IResourceErrorCode TCPDEF_NODEFS_SELECTED = new ResourceErrorCode(51, "TCPDEF_NODEFS_SELECTED");
	public static final IResourceErrorCode TCPDEF_MORE_THAN_1_RELSYS = new ResourceErrorCode(52, "TCPDEF_MORE_THAN_1_RELSYS");
	public static final IResourceErrorCode TCPDEF_MISSING_RELSYSID = new ResourceErrorCode(53, "TCPDEF_MISSING_RELSYSID");
	public static final IResourceErrorCode TCPDEF_SCOPE_CONFLICT = new ResourceErrorCode(54, "TCPDEF_SCOPE_CONFLICT");
	public static final IResourceErrorCode TCPDEF_INV_CSDGROUP = new ResourceErrorCode(55, "TCPDEF_INV_CSDGROUP");
	public static final IResourceErrorCode TCPDEF_REC_NOT_REMOVED = new ResourceErrorCode(56, "TCPDEF_REC_NOT_REMOVED");
	public static final IResourceErrorCode TCPDEF_INV_RESOURCE = new ResourceErrorCode(57, "TCPDEF_INV_RESOURCE");
	public static final IResourceErrorCode TCPDEF_INV_CICS_RESTYPE = new ResourceErrorCode(58, "TCPDEF_INV_CICS_RESTYPE");
	public static final IResourceErrorCode TCPDEF_PARTIAL_ACTION = new ResourceErrorCode(59, "TCPDEF_PARTIAL_ACTION");
	public static final IResourceErrorCode TCPDEF_NOTHING_ACTIONED = new ResourceErrorCode(60, "TCPDEF_NOTHING_ACTIONED");
	public static final IResourceErrorCode TCPDEF_INV_BOTHTOAS = new ResourceErrorCode(61, "TCPDEF_INV_BOTHTOAS");
	public static final IResourceErrorCode TCPDEF_INV_NOTTOAS = new ResourceErrorCode(62, "TCPDEF_INV_NOTTOAS");
	public static final IResourceErrorCode TCPDEF_CSD_ERROR = new ResourceErrorCode(63, "TCPDEF_CSD_ERROR");
	/**
	 * Code 64 is the highest and the last in this class. TDQDEF_ErrorCodes stops at 63, so this
	 * number has a constant only here.
	 */
	public static final IResourceErrorCode TCPDEF_INV_MAXPERSIST = new ResourceErrorCode(64, "TCPDEF_INV_MAXPERSIST");
	
	/**
	 * This line must stay after all the constants. Java runs static initializers in textual order,
	 * so every constant is assigned before this constructor runs. Moving the line above them would
	 * leave them null while the instance is being built.
	 */
	private final static TCPDEF_ErrorCodes instance = new TCPDEF_ErrorCodes();
	
	/**
	 * Returns the object built during class initialization, so every call yields the same
	 * instance. The JVM finishes class initialization before any thread can run this method, so it
	 * needs no locking.
	 */
	public final static TCPDEF_ErrorCodes getInstance() {
		return instance;
	}

}
