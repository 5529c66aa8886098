/*
 * Declares the error codes for the IPCONDEF resource type as static constants, each pairing an
 * explicit integer with its own field name as text. It also exposes one shared instance of the
 * class through getInstance. Static initialization builds all the codes in declaration order and
 * only then creates that instance, which IGenErrors stores as its IPCONDEF constant. No field
 * declared here is ever reassigned.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * Error codes for the IPCONDEF resource.
 */
public class IPCONDEF_ErrorCodes extends AbstractResourceErrors {
	// Resource specific errors

	public static final IResourceErrorCode IPCONDEF_INV_DATA = new ResourceErrorCode(1,
			"IPCONDEF_INV_DATA");
	/**
	 * Numbers are not contiguous: 3 is skipped between this and IPCONDEF_REC_EXISTS, so a code's
	 * number cannot be worked out from its position in the list. Each ResourceErrorCode takes its
	 * number explicitly as the first argument and, in every entry here, a name string identical to
	 * its field name as the second.
	 */
	public static final IResourceErrorCode IPCONDEF_REC_NOT_FOUND = new ResourceErrorCode(2,
			"IPCONDEF_REC_NOT_FOUND");
	public static final IResourceErrorCode IPCONDEF_REC_EXISTS = new ResourceErrorCode(4,
			"IPCONDEF_REC_EXISTS");
	public static final IResourceErrorCode IPCONDEF_REC_CHANGED = new ResourceErrorCode(5,
			"IPCONDEF_REC_CHANGED");
	public static final IResourceErrorCode IPCONDEF_INV_RESTYPE = new ResourceErrorCode(6,
			"IPCONDEF_INV_RESTYPE");
	public static final IResourceErrorCode IPCONDEF_INV_VER = new ResourceErrorCode(7,
			"IPCONDEF_INV_VER");
	/**
	 * Jumps from 7 to 11, so 8 to 10 have no IPCONDEF code.
	 */
	public static final IResourceErrorCode IPCONDEF_NON_MP = new ResourceErrorCode(11,
			"IPCONDEF_NON_MP");
	public static final IResourceErrorCode IPCONDEF_INV_CONTEXT = new ResourceErrorCode(12,
			"IPCONDEF_INV_CONTEXT");
	public static final IResourceErrorCode IPCONDEF_INCONSISTENT_SET = new ResourceErrorCode(13,
			"IPCONDEF_INCONSISTENT_SET");
	public static final IResourceErrorCode IPCONDEF_INV_RESGROUP = new ResourceErrorCode(14,
			"IPCONDEF_INV_RESGROUP");
	/**
	 * Jumps from 14 to 21, leaving 15 to 20 unused. From here to IPCONDEF_CSD_ERROR every number
	 * from 21 to 63 is used exactly once, in increasing order.
	 */
	public static final IResourceErrorCode IPCONDEF_INV_ACTION = new ResourceErrorCode(21,
			"IPCONDEF_INV_ACTION");
	public static final IResourceErrorCode IPCONDEF_INV_RECADDR = new ResourceErrorCode(22,
			"IPCONDEF_INV_RECADDR");
	public static final IResourceErrorCode IPCONDEF_INV_RECLEN = new ResourceErrorCode(23,
			"IPCONDEF_INV_RECLEN");
	public static final IResourceErrorCode IPCONDEF_DIFF_VERSION = new ResourceErrorCode(24,
			"IPCONDEF_DIFF_VERSION");
	public static final IResourceErrorCode IPCONDEF_EARLY_NAMELIST_END = new ResourceErrorCode(25,
			"IPCONDEF_EARLY_NAMELIST_END");
	public static final IResourceErrorCode IPCONDEF_INV_NAMELIST = new ResourceErrorCode(26,
			"IPCONDEF_INV_NAMELIST");
	public static final IResourceErrorCode IPCONDEF_INV_NAME = new ResourceErrorCode(27,
			"IPCONDEF_INV_NAME");
	public static final IResourceErrorCode IPCONDEF_INV_MINNAME = new ResourceErrorCode(28,
			"IPCONDEF_INV_MINNAME");
	public static final IResourceErrorCode IPCONDEF_NOTIFY = new ResourceErrorCode(29,
			"IPCONDEF_NOTIFY");
	public static final IResourceErrorCode IPCONDEF_PARTIAL_INSTALL = new ResourceErrorCode(30,
			"IPCONDEF_PARTIAL_INSTALL");
	public static final IResourceErrorCode IPCONDEF_NOTHING_INSTALLED = new ResourceErrorCode(31,
			"IPCONDEF_NOTHING_INSTALLED");
	public static final IResourceErrorCode IPCONDEF_NO_TARGETS = new ResourceErrorCode(32,
			"IPCONDEF_NO_TARGETS");
	public static final IResourceErrorCode IPCONDEF_NO_RELATED = new ResourceErrorCode(33,
			"IPCONDEF_NO_RELATED");
	public static final IResourceErrorCode IPCONDEF_INV_TSCOPE = new ResourceErrorCode(34,
			"IPCONDEF_INV_TSCOPE");
	public static final IResourceErrorCode IPCONDEF_INV_RSCOPE = new ResourceErrorCode(35,
			"IPCONDEF_INV_RSCOPE");
	public static final IResourceErrorCode IPCONDEF_INV_USAGE = new ResourceErrorCode(36,
			"IPCONDEF_INV_USAGE");
	public static final IResourceErrorCode IPCONDEF_INV_MODE = new ResourceErrorCode(37,
			"IPCONDEF_INV_MODE");
	public static final IResourceErrorCode IPCONDEF_INV_STATECHK = new ResourceErrorCode(38,
			"IPCONDEF_INV_STATECHK");
	public static final IResourceErrorCode IPCONDEF_INV_FORCEINS = new ResourceErrorCode(39,
			"IPCONDEF_INV_FORCEINS");
	public static final IResourceErrorCode IPCONDEF_INV_NOTIFY = new ResourceErrorCode(40,
			"IPCONDEF_INV_NOTIFY");
	public static final IResourceErrorCode IPCONDEF_INV_OVERTYPE = new ResourceErrorCode(41,
			"IPCONDEF_INV_OVERTYPE");
	public static final IResourceErrorCode IPCONDEF_INV_OVRBLOCK = new ResourceErrorCode(42,
			"IPCONDEF_INV_OVRBLOCK");
	public static final IResourceErrorCode IPCONDEF_INV_ORSTRING = new ResourceErrorCode(43,
			"IPCONDEF_INV_ORSTRING");
	public static final IResourceErrorCode IPCONDEF_INV_STRNGTERM = new ResourceErrorCode(44,
			"IPCONDEF_INV_STRNGTERM");
	public static final IResourceErrorCode IPCONDEF_INV_EMBEDTERM = new ResourceErrorCode(45,
			"IPCONDEF_INV_EMBEDTERM");
	public static final IResourceErrorCode IPCONDEF_INV_ATTRIBUTE = new ResourceErrorCode(46,
			"IPCONDEF_INV_ATTRIBUTE");
	public static final IResourceErrorCode IPCONDEF_INV_LITERAL = new ResourceErrorCode(47,
			"IPCONDEF_INV_LITERAL");
	public static final IResourceErrorCode IPCONDEF_INV_ORSTGNA = new ResourceErrorCode(48,
			"IPCONDEF_INV_ORSTGNA");
	public static final IResourceErrorCode IPCONDEF_SCOPE_REQUIRED = new ResourceErrorCode(49,
			"IPCONDEF_SCOPE_REQUIRED");
	public static final IResourceErrorCode IPCONDEF_USAGE_CONFLICT = new ResourceErrorCode(50,
			"IPCONDEF_USAGE_CONFLICT");
	public static final IResourceErrorCode IPCONDEF_NODEFS_SELECTED = new ResourceErrorCode(51,
			"IPCONDEF_NODEFS_SELECTED");
	public static final IResourceErrorCode IPCONDEF_MORE_THAN_1_RELSYS = new ResourceErrorCode(52,
			"IPCONDEF_MORE_THAN_1_RELSYS");
	public static final IResourceErrorCode IPCONDEF_MISSING_RELSYSID = new ResourceErrorCode(53,
			"IPCONDEF_MISSING_RELSYSID");
	public static final IResourceErrorCode IPCONDEF_SCOPE_CONFLICT = new ResourceErrorCode(54,
			"IPCONDEF_SCOPE_CONFLICT");
	public static final IResourceErrorCode IPCONDEF_INV_CSDGROUP = new ResourceErrorCode(55,
			"IPCONDEF_INV_CSDGROUP");
	public static final IResourceErrorCode IPCONDEF_REC_NOT_REMOVED = new ResourceErrorCode(56,
			"IPCONDEF_REC_NOT_REMOVED");
	public static final IResourceErrorCode IPCONDEF_INV_RESOURCE = new ResourceErrorCode(57,
			"IPCONDEF_INV_RESOURCE");
	public static final IResourceErrorCode IPCONDEF_INV_CICS_RESTYPE = new ResourceErrorCode(58,
			"IPCONDEF_INV_CICS_RESTYPE");
	public static final IResourceErrorCode IPCONDEF_PARTIAL_ACTION = new ResourceErrorCode(59,
			"IPCONDEF_PARTIAL_ACTION");
	public static final IResourceErrorCode IPCONDEF_NOTHING_ACTIONED = new ResourceErrorCode(60,
			"IPCONDEF_NOTHING_ACTIONED");
	public static final IResourceErrorCode IPCONDEF_INV_BOTHTOAS = new ResourceErrorCode(61,
			"IPCONDEF_INV_BOTHTOAS");
	public static final IResourceErrorCode IPCONDEF_INV_NOTTOAS = new ResourceErrorCode(62,
			"IPCONDEF_INV_NOTTOAS");
	/**
	 * Highest number in use is 63. Nothing in this class rejects a repeated number or a name
	 * string that differs from its field, so a new code should take an unused value and repeat its
	 * field name exactly.
	 */
	public static final IResourceErrorCode IPCONDEF_CSD_ERROR = new ResourceErrorCode(63,
			"IPCONDEF_CSD_ERROR");

	/**
	 * Declared after every code, so textual-order static initialization has already assigned all
	 * code fields when this constructor runs; placed above them, the constructor would run while
	 * they were still null. Creating it in a static initializer lets the JVM's
	 * class-initialization lock yield exactly one instance without explicit synchronization.
	 */
	private final static IPCONDEF_ErrorCodes instance = new IPCONDEF_ErrorCodes();

	/**
	 * Returns that same object on every call, with no lazy creation. The first call, or the first
	 * read of IGenErrors.IPCONDEF, is what triggers class initialization if it has not yet
	 * happened.
	 */
	public static final IPCONDEF_ErrorCodes getInstance() {
		return instance;
	}
}
