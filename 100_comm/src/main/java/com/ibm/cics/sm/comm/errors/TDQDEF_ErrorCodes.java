/*
 * Defines a table of error codes plus a single shared instance of the class. The instance is
 * created eagerly and returned by getInstance. Each code pairs a number with a string equal to its
 * field name. The numbers match those of TCPDEF_ErrorCodes for each shared suffix, for example
 * INV_DATA is 1 in both classes. A number on its own therefore does not tell which of the two
 * tables it came from. Everything is built once at class initialization, in declaration order.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * Contributes only static constants and a static accessor. All instance behaviour is inherited
 * unchanged from AbstractResourceErrors.
 */
public class TDQDEF_ErrorCodes extends AbstractResourceErrors {

	/**
	 * No number repeats within this class, and each string repeats its field name character for
	 * character. Codes appear in ascending numeric order, with gaps. The declared type is the
	 * IResourceErrorCode interface, not the concrete ResourceErrorCode, so callers depend only on
	 * that type.
	 */
	public static final IResourceErrorCode TDQDEF_INV_DATA = new ResourceErrorCode(1, "TDQDEF_INV_DATA");
	public static final IResourceErrorCode TDQDEF_REC_NOT_FOUND = new ResourceErrorCode(2, "TDQDEF_REC_NOT_FOUND");
	/**
	 * The numbering goes from 2 to 4 here, so 3 has no code in this table.
	 */
	public static final IResourceErrorCode TDQDEF_REC_EXISTS = new ResourceErrorCode(4, "TDQDEF_REC_EXISTS");
	public static final IResourceErrorCode TDQDEF_REC_CHANGED = new ResourceErrorCode(5, "TDQDEF_REC_CHANGED");
	public static final IResourceErrorCode TDQDEF_INV_RESTYPE = new ResourceErrorCode(6, "TDQDEF_INV_RESTYPE");
	public static final IResourceErrorCode TDQDEF_INV_VER = new ResourceErrorCode(7, "TDQDEF_INV_VER");
	/**
	 * The numbering skips from 7 to 11, leaving 8 to 10 unused.
	 */
	public static final IResourceErrorCode TDQDEF_NON_MP = new ResourceErrorCode(11, "TDQDEF_NON_MP");
	public static final IResourceErrorCode TDQDEF_INV_CONTEXT = new ResourceErrorCode(12, "TDQDEF_INV_CONTEXT");
	public static final IResourceErrorCode TDQDEF_INCONSISTENT_SET = new ResourceErrorCode(13, "TDQDEF_INCONSISTENT_SET");
	public static final IResourceErrorCode TDQDEF_INV_RESGROUP = new ResourceErrorCode(14, "TDQDEF_INV_RESGROUP");
	/**
	 * The numbering skips from 14 to 21, leaving 15 to 20 unused. Every code from 21 to the end of
	 * the table is one more than the previous one.
	 */
	public static final IResourceErrorCode TDQDEF_INV_ACTION = new ResourceErrorCode(21, "TDQDEF_INV_ACTION");
	public static final IResourceErrorCode TDQDEF_INV_RECADDR = new ResourceErrorCode(22, "TDQDEF_INV_RECADDR");
	public static final IResourceErrorCode TDQDEF_INV_RECLEN = new ResourceErrorCode(23, "TDQDEF_INV_RECLEN");
	public static final IResourceErrorCode TDQDEF_DIFF_VERSION = new ResourceErrorCode(24, "TDQDEF_DIFF_VERSION");
	public static final IResourceErrorCode TDQDEF_EARLY_NAMELIST_END = new ResourceErrorCode(25, "TDQDEF_EARLY_NAMELIST_END");
	public static final IResourceErrorCode TDQDEF_INV_NAMELIST = new ResourceErrorCode(26, "TDQDEF_INV_NAMELIST");
	public static final IResourceErrorCode TDQDEF_INV_NAME = new ResourceErrorCode(27, "TDQDEF_INV_NAME");
	public static final IResourceErrorCode TDQDEF_INV_MINNAME = new ResourceErrorCode(28, "TDQDEF_INV_MINNAME");
	public static final IResourceErrorCode TDQDEF_NOTIFY = new ResourceErrorCode(29, "TDQDEF_NOTIFY");
	public static final IResourceErrorCode TDQDEF_PARTIAL_INSTALL = new ResourceErrorCode(30, "TDQDEF_PARTIAL_INSTALL");
	public static final IResourceErrorCode TDQDEF_NOTHING_INSTALLED = new ResourceErrorCode(31, "TDQDEF_NOTHING_INSTALLED");
	public static final IResourceErrorCode TDQDEF_NO_TARGETS = new ResourceErrorCode(32, "TDQDEF_NO_TARGETS");
	public static final IResourceErrorCode TDQDEF_NO_RELATED = new ResourceErrorCode(33, "TDQDEF_NO_RELATED");
	public static final IResourceErrorCode TDQDEF_INV_TSCOPE = new ResourceErrorCode(34, "TDQDEF_INV_TSCOPE");
	public static final IResourceErrorCode TDQDEF_INV_RSCOPE = new ResourceErrorCode(35, "TDQDEF_INV_RSCOPE");
	public static final IResourceErrorCode TDQDEF_INV_USAGE = new ResourceErrorCode(36, "TDQDEF_INV_USAGE");
	public static final IResourceErrorCode TDQDEF_INV_MODE = new ResourceErrorCode(37, "TDQDEF_INV_MODE");
	public static final IResourceErrorCode TDQDEF_INV_STATECHK = new ResourceErrorCode(38, "TDQDEF_INV_STATECHK");
	public static final IResourceErrorCode TDQDEF_INV_FORCEINS = new ResourceErrorCode(39, "TDQDEF_INV_FORCEINS");
	public static final IResourceErrorCode TDQDEF_INV_NOTIFY = new ResourceErrorCode(40, "TDQDEF_INV_NOTIFY");
	public static final IResourceErrorCode TDQDEF_INV_OVERTYPE = new ResourceErrorCode(41, "TDQDEF_INV_OVERTYPE");
	public static final IResourceErrorCode TDQDEF_INV_OVRBLOCK = new ResourceErrorCode(42, "TDQDEF_INV_OVRBLOCK");
	public static final IResourceErrorCode TDQDEF_INV_ORSTRING = new ResourceErrorCode(43, "TDQDEF_INV_ORSTRING");
	public static final IResourceErrorCode TDQDEF_INV_STRNGTERM = new ResourceErrorCode(44, "TDQDEF_INV_STRNGTERM");
	public static final IResourceErrorCode TDQDEF_INV_EMBEDTERM = new ResourceErrorCode(45, "TDQDEF_INV_EMBEDTERM");
	public static final IResourceErrorCode TDQDEF_INV_ATTRIBUTE = new ResourceErrorCode(46, "TDQDEF_INV_ATTRIBUTE");
	public static final IResourceErrorCode TDQDEF_INV_LITERAL = new ResourceErrorCode(47, "TDQDEF_INV_LITERAL");
	public static final IResourceErrorCode TDQDEF_INV_ORSTGNA = new ResourceErrorCode(48, "TDQDEF_INV_ORSTGNA");
	public static final IResourceErrorCode TDQDEF_SCOPE_REQUIRED = new ResourceErrorCode(49, "TDQDEF_SCOPE_REQUIRED");
	public static final IResourceErrorCode TDQDEF_USAGE_CONFLICT = new ResourceErrorCode(50, "TDQDEF_USAGE_CONFLICT");
	public static final IResourceErrorCode TDQDEF_NODEFS_SELECTED = new ResourceErrorCode(51, "TDQDEF_NODEFS_SELECTED");
	public static final IResourceErrorCode TDQDEF_MORE_THAN_1_RELSYS = new ResourceErrorCode(52, "TDQDEF_MORE_THAN_1_RELSYS");
	public static final IResourceErrorCode TDQDEF_MISSING_RELSYSID = new ResourceErrorCode(53, "TDQDEF_MISSING_RELSYSID");
	public static final IResourceErrorCode TDQDEF_SCOPE_CONFLICT = new ResourceErrorCode(54, "TDQDEF_SCOPE_CONFLICT");
	public static final IResourceErrorCode TDQDEF_INV_CSDGROUP = new ResourceErrorCode(55, "TDQDEF_INV_CSDGROUP");
	public static final IResourceErrorCode TDQDEF_REC_NOT_REMOVED = new ResourceErrorCode(56, "TDQDEF_REC_NOT_REMOVED");
	public static final IResourceErrorCode TDQDEF_INV_RESOURCE = new ResourceErrorCode(57, "TDQDEF_INV_RESOURCE");
	public static final IResourceErrorCode TDQDEF_INV_CICS_RESTYPE = new ResourceErrorCode(58, "TDQDEF_INV_CICS_RESTYPE");
	public static final IResourceErrorCode TDQDEF_PARTIAL_ACTION = new ResourceErrorCode(59, "TDQDEF_PARTIAL_ACTION");
	public static final IResourceErrorCode TDQDEF_NOTHING_ACTIONED = new ResourceErrorCode(60, "TDQDEF_NOTHING_ACTIONED");
	public static final IResourceErrorCode TDQDEF_INV_BOTHTOAS = new ResourceErrorCode(61, "TDQDEF_INV_BOTHTOAS");
	public static final IResourceErrorCode TDQDEF_INV_NOTTOAS = new ResourceErrorCode(62, "TDQDEF_INV_NOTTOAS");
	/**
	 * Code 63 is the highest here. Unlike TCPDEF_ErrorCodes, which goes on to 64, this table has
	 * no constant for 64.
	 */
	public static final IResourceErrorCode TDQDEF_CSD_ERROR = new ResourceErrorCode(63, "TDQDEF_CSD_ERROR");

	/**
	 * This line has to follow the constants. Java initializes static fields in textual order, so
	 * all the codes are already set when this instance's constructor runs. Placing it earlier
	 * would leave them null during that construction.
	 */
	private final static TDQDEF_ErrorCodes instance = new TDQDEF_ErrorCodes();
	
	/**
	 * Hands back the single instance built when the class was initialized, so repeated calls
	 * return the same object. Because it was created eagerly, no synchronization is needed.
	 */
	public final static TDQDEF_ErrorCodes getInstance() {
		return instance;
	}
}
