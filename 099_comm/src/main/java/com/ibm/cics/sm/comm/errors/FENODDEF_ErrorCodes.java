/*
 * Singleton table of FENODDEF error codes, each a public static field whose mnemonic string
 * repeats the field name. On the first numeric lookup, the inherited errorCodes() scans these
 * fields and keys them by number, while findErrorCodeByMnemonic reads one field by name. The
 * numbers are unique, so no entry overwrites another, but they are not contiguous.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

@SuppressWarnings("all")
public class FENODDEF_ErrorCodes extends AbstractResourceErrors {

	/**
	 * The first run covers 1 to 14 with 3 and 8 to 10 missing, so looking up 3 returns an
	 * UnknownError holding 3 rather than null.
	 */
	final public static IResourceErrorCode FENODDEF_INV_DATA = new ResourceErrorCode(1, "FENODDEF_INV_DATA");
	final public static IResourceErrorCode FENODDEF_REC_NOT_FOUND = new ResourceErrorCode(2, "FENODDEF_REC_NOT_FOUND");
	final public static IResourceErrorCode FENODDEF_REC_EXISTS = new ResourceErrorCode(4, "FENODDEF_REC_EXISTS");
	final public static IResourceErrorCode FENODDEF_REC_CHANGED = new ResourceErrorCode(5, "FENODDEF_REC_CHANGED");
	final public static IResourceErrorCode FENODDEF_INV_RESTYPE = new ResourceErrorCode(6, "FENODDEF_INV_RESTYPE");
	final public static IResourceErrorCode FENODDEF_INV_VER = new ResourceErrorCode(7, "FENODDEF_INV_VER");
	/**
	 * Numbering resumes at 11 after 7.
	 */
	final public static IResourceErrorCode FENODDEF_NON_MP = new ResourceErrorCode(11, "FENODDEF_NON_MP");
	final public static IResourceErrorCode FENODDEF_INV_CONTEXT = new ResourceErrorCode(12, "FENODDEF_INV_CONTEXT");
	final public static IResourceErrorCode FENODDEF_INCONSISTENT_SET = new ResourceErrorCode(13, "FENODDEF_INCONSISTENT_SET");
	final public static IResourceErrorCode FENODDEF_INV_RESGROUP = new ResourceErrorCode(14, "FENODDEF_INV_RESGROUP");
	/**
	 * A second run starts at 21 and goes without a gap up to 54; 15 to 20 have no field.
	 */
	final public static IResourceErrorCode FENODDEF_INV_ACTION = new ResourceErrorCode(21, "FENODDEF_INV_ACTION");
	final public static IResourceErrorCode FENODDEF_INV_RECADDR = new ResourceErrorCode(22, "FENODDEF_INV_RECADDR");
	final public static IResourceErrorCode FENODDEF_INV_RECLEN = new ResourceErrorCode(23, "FENODDEF_INV_RECLEN");
	final public static IResourceErrorCode FENODDEF_DIFF_VERSION = new ResourceErrorCode(24, "FENODDEF_DIFF_VERSION");
	final public static IResourceErrorCode FENODDEF_EARLY_NAMELIST_END = new ResourceErrorCode(25, "FENODDEF_EARLY_NAMELIST_END");
	final public static IResourceErrorCode FENODDEF_INV_NAMELIST = new ResourceErrorCode(26, "FENODDEF_INV_NAMELIST");
	final public static IResourceErrorCode FENODDEF_INV_NAME = new ResourceErrorCode(27, "FENODDEF_INV_NAME");
	final public static IResourceErrorCode FENODDEF_INV_MINNAME = new ResourceErrorCode(28, "FENODDEF_INV_MINNAME");
	/**
	 * Mnemonic lookup matches the field name exactly, so FENODDEF_NOTIFY and FENODDEF_INV_NOTIFY
	 * below resolve to 29 and 40 respectively.
	 */
	final public static IResourceErrorCode FENODDEF_NOTIFY = new ResourceErrorCode(29, "FENODDEF_NOTIFY");
	final public static IResourceErrorCode FENODDEF_PARTIAL_INSTALL = new ResourceErrorCode(30, "FENODDEF_PARTIAL_INSTALL");
	/**
	 * Numeric lookup returns this same static constant object each time, because the map stores
	 * what the field holds.
	 */
	final public static IResourceErrorCode FENODDEF_NOTHING_INSTALLED = new ResourceErrorCode(31, "FENODDEF_NOTHING_INSTALLED");
	final public static IResourceErrorCode FENODDEF_NO_TARGETS = new ResourceErrorCode(32, "FENODDEF_NO_TARGETS");
	final public static IResourceErrorCode FENODDEF_NO_RELATED = new ResourceErrorCode(33, "FENODDEF_NO_RELATED");
	final public static IResourceErrorCode FENODDEF_INV_TSCOPE = new ResourceErrorCode(34, "FENODDEF_INV_TSCOPE");
	final public static IResourceErrorCode FENODDEF_INV_RSCOPE = new ResourceErrorCode(35, "FENODDEF_INV_RSCOPE");
	/**
	 * To add a code, add a public static field of an IResourceErrorCode type with an unused
	 * number; a repeated number would leave only one of the two in the numeric map.
	 */
	final public static IResourceErrorCode FENODDEF_INV_USAGE = new ResourceErrorCode(36, "FENODDEF_INV_USAGE");
	final public static IResourceErrorCode FENODDEF_INV_MODE = new ResourceErrorCode(37, "FENODDEF_INV_MODE");
	final public static IResourceErrorCode FENODDEF_INV_STATECHK = new ResourceErrorCode(38, "FENODDEF_INV_STATECHK");
	final public static IResourceErrorCode FENODDEF_INV_FORCEINS = new ResourceErrorCode(39, "FENODDEF_INV_FORCEINS");
	final public static IResourceErrorCode FENODDEF_INV_NOTIFY = new ResourceErrorCode(40, "FENODDEF_INV_NOTIFY");
	final public static IResourceErrorCode FENODDEF_INV_OVERTYPE = new ResourceErrorCode(41, "FENODDEF_INV_OVERTYPE");
	final public static IResourceErrorCode FENODDEF_INV_OVRBLOCK = new ResourceErrorCode(42, "FENODDEF_INV_OVRBLOCK");
	/**
	 * As in every entry here, the string argument is identical to the field name.
	 */
	final public static IResourceErrorCode FENODDEF_INV_ORSTRING = new ResourceErrorCode(43, "FENODDEF_INV_ORSTRING");
	final public static IResourceErrorCode FENODDEF_INV_STRNGTERM = new ResourceErrorCode(44, "FENODDEF_INV_STRNGTERM");
	final public static IResourceErrorCode FENODDEF_INV_EMBEDTERM = new ResourceErrorCode(45, "FENODDEF_INV_EMBEDTERM");
	final public static IResourceErrorCode FENODDEF_INV_ATTRIBUTE = new ResourceErrorCode(46, "FENODDEF_INV_ATTRIBUTE");
	final public static IResourceErrorCode FENODDEF_INV_LITERAL = new ResourceErrorCode(47, "FENODDEF_INV_LITERAL");
	final public static IResourceErrorCode FENODDEF_INV_ORSTGNA = new ResourceErrorCode(48, "FENODDEF_INV_ORSTGNA");
	final public static IResourceErrorCode FENODDEF_SCOPE_REQUIRED = new ResourceErrorCode(49, "FENODDEF_SCOPE_REQUIRED");
	final public static IResourceErrorCode FENODDEF_USAGE_CONFLICT = new ResourceErrorCode(50, "FENODDEF_USAGE_CONFLICT");
	final public static IResourceErrorCode FENODDEF_NODEFS_SELECTED = new ResourceErrorCode(51, "FENODDEF_NODEFS_SELECTED");
	final public static IResourceErrorCode FENODDEF_MORE_THAN_1_RELSYS = new ResourceErrorCode(52, "FENODDEF_MORE_THAN_1_RELSYS");
	final public static IResourceErrorCode FENODDEF_MISSING_RELSYSID = new ResourceErrorCode(53, "FENODDEF_MISSING_RELSYSID");
	/**
	 * 54 is the highest number, so any larger number gives an UnknownError.
	 */
	final public static IResourceErrorCode FENODDEF_SCOPE_CONFLICT = new ResourceErrorCode(54, "FENODDEF_SCOPE_CONFLICT");

	/**
	 * Private, so the public-field reflection never sees it; declaring it after the codes means
	 * they are initialised first.
	 */
	private static final FENODDEF_ErrorCodes instance = new FENODDEF_ErrorCodes();
	
	/**
	 * Get singleton instance
	 * @return singleton instance
	 */
	public static final FENODDEF_ErrorCodes getInstance() {
		// All callers share this one instance, and with it the cached code map once it is built.
		return instance;
	}
	
}
