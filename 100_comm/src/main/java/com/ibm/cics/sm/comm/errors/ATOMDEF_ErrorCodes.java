/*
 * Lists the ATOMDEF error codes as public static constants whose numbers run from 1 to 72 with
 * gaps, so the set is sparse rather than a dense range. The inherited methods read these constants
 * by reflection. findErrorCodeByNumber maps a number through a table built on first use, and
 * findErrorCodeByMnemonic resolves a field name directly. Because the table holds only the
 * declared constants, a number in a gap behaves like one beyond the range and comes back as an
 * UnknownError, not null. getInstance hands out the one shared object, so the table is kept after
 * its first build and reused.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class ATOMDEF_ErrorCodes extends AbstractResourceErrors {
	
	/**
	 * The string given to each constructor equals the field name. Lookup by mnemonic uses the
	 * field name, not that string, so the two must stay identical for that string to resolve back
	 * to its code.
	 */
	public static final IResourceErrorCode ATOMDEF_INV_DATA = new ResourceErrorCode(1, "ATOMDEF_INV_DATA");
	
	/**
	 * Number 3 is not assigned, since 2 is followed by 4, so findErrorCodeByNumber(3) returns new
	 * UnknownError(3).
	 */
	public static final IResourceErrorCode ATOMDEF_REC_NOT_FOUND = new ResourceErrorCode(2, "ATOMDEF_REC_NOT_FOUND");
	
	public static final IResourceErrorCode ATOMDEF_REC_EXISTS = new ResourceErrorCode(4, "ATOMDEF_REC_EXISTS");
	
	public static final IResourceErrorCode ATOMDEF_REC_CHANGED = new ResourceErrorCode(5, "ATOMDEF_REC_CHANGED");
	
	public static final IResourceErrorCode ATOMDEF_INV_RESTYPE = new ResourceErrorCode(6, "ATOMDEF_INV_RESTYPE");
	
	public static final IResourceErrorCode ATOMDEF_INV_VER = new ResourceErrorCode(7, "ATOMDEF_INV_VER");
	
	/**
	 * Numbers 8 to 10 are unassigned, and the sequence resumes here at 11.
	 */
	public static final IResourceErrorCode ATOMDEF_NON_MP = new ResourceErrorCode(11, "ATOMDEF_NON_MP");
	
	public static final IResourceErrorCode ATOMDEF_INV_CONTEXT = new ResourceErrorCode(12, "ATOMDEF_INV_CONTEXT");
	
	public static final IResourceErrorCode ATOMDEF_INCONSISTENT_SET = new ResourceErrorCode(13, "ATOMDEF_INCONSISTENT_SET");
	
	public static final IResourceErrorCode ATOMDEF_INV_RESGROUP = new ResourceErrorCode(14, "ATOMDEF_INV_RESGROUP");
	
	/**
	 * Numbers 15 to 20 are unassigned, because after 14 the list resumes at 21. A lookup of any of
	 * them yields an UnknownError carrying that number.
	 */
	public static final IResourceErrorCode ATOMDEF_INV_ACTION = new ResourceErrorCode(21, "ATOMDEF_INV_ACTION");
	
	public static final IResourceErrorCode ATOMDEF_INV_RECADDR = new ResourceErrorCode(22, "ATOMDEF_INV_RECADDR");
	
	public static final IResourceErrorCode ATOMDEF_INV_RECLEN = new ResourceErrorCode(23, "ATOMDEF_INV_RECLEN");
	
	public static final IResourceErrorCode ATOMDEF_DIFF_VERSION = new ResourceErrorCode(24, "ATOMDEF_DIFF_VERSION");
	
	public static final IResourceErrorCode ATOMDEF_EARLY_NAMELIST_END = new ResourceErrorCode(25, "ATOMDEF_EARLY_NAMELIST_END");
	
	public static final IResourceErrorCode ATOMDEF_INV_NAMELIST = new ResourceErrorCode(26, "ATOMDEF_INV_NAMELIST");
	
	public static final IResourceErrorCode ATOMDEF_INV_NAME = new ResourceErrorCode(27, "ATOMDEF_INV_NAME");
	
	public static final IResourceErrorCode ATOMDEF_INV_MINNAME = new ResourceErrorCode(28, "ATOMDEF_INV_MINNAME");
	
	/**
	 * ATOMDEF_NOTIFY (29) and ATOMDEF_INV_NOTIFY (40) are distinct codes with distinct numbers,
	 * and each is found only by its own exact field name.
	 */
	public static final IResourceErrorCode ATOMDEF_NOTIFY = new ResourceErrorCode(29, "ATOMDEF_NOTIFY");
	
	public static final IResourceErrorCode ATOMDEF_PARTIAL_INSTALL = new ResourceErrorCode(30, "ATOMDEF_PARTIAL_INSTALL");
	
	public static final IResourceErrorCode ATOMDEF_NOTHING_INSTALLED = new ResourceErrorCode(31, "ATOMDEF_NOTHING_INSTALLED");
	
	public static final IResourceErrorCode ATOMDEF_NO_TARGETS = new ResourceErrorCode(32, "ATOMDEF_NO_TARGETS");
	
	public static final IResourceErrorCode ATOMDEF_NO_RELATED = new ResourceErrorCode(33, "ATOMDEF_NO_RELATED");
	
	public static final IResourceErrorCode ATOMDEF_INV_TSCOPE = new ResourceErrorCode(34, "ATOMDEF_INV_TSCOPE");
	
	public static final IResourceErrorCode ATOMDEF_INV_RSCOPE = new ResourceErrorCode(35, "ATOMDEF_INV_RSCOPE");
	
	public static final IResourceErrorCode ATOMDEF_INV_USAGE = new ResourceErrorCode(36, "ATOMDEF_INV_USAGE");
	
	public static final IResourceErrorCode ATOMDEF_INV_MODE = new ResourceErrorCode(37, "ATOMDEF_INV_MODE");
	
	public static final IResourceErrorCode ATOMDEF_INV_STATECHK = new ResourceErrorCode(38, "ATOMDEF_INV_STATECHK");
	
	public static final IResourceErrorCode ATOMDEF_INV_FORCEINS = new ResourceErrorCode(39, "ATOMDEF_INV_FORCEINS");
	
	public static final IResourceErrorCode ATOMDEF_INV_NOTIFY = new ResourceErrorCode(40, "ATOMDEF_INV_NOTIFY");
	
	public static final IResourceErrorCode ATOMDEF_INV_OVERTYPE = new ResourceErrorCode(41, "ATOMDEF_INV_OVERTYPE");
	
	public static final IResourceErrorCode ATOMDEF_INV_OVRBLOCK = new ResourceErrorCode(42, "ATOMDEF_INV_OVRBLOCK");
	
	public static final IResourceErrorCode ATOMDEF_INV_ORSTRING = new ResourceErrorCode(43, "ATOMDEF_INV_ORSTRING");
	
	public static final IResourceErrorCode ATOMDEF_INV_STRNGTERM = new ResourceErrorCode(44, "ATOMDEF_INV_STRNGTERM");
	
	public static final IResourceErrorCode ATOMDEF_INV_EMBEDTERM = new ResourceErrorCode(45, "ATOMDEF_INV_EMBEDTERM");
	
	public static final IResourceErrorCode ATOMDEF_INV_ATTRIBUTE = new ResourceErrorCode(46, "ATOMDEF_INV_ATTRIBUTE");
	
	public static final IResourceErrorCode ATOMDEF_INV_LITERAL = new ResourceErrorCode(47, "ATOMDEF_INV_LITERAL");
	
	public static final IResourceErrorCode ATOMDEF_INV_ORSTGNA = new ResourceErrorCode(48, "ATOMDEF_INV_ORSTGNA");
	
	public static final IResourceErrorCode ATOMDEF_SCOPE_REQUIRED = new ResourceErrorCode(49, "ATOMDEF_SCOPE_REQUIRED");
	
	public static final IResourceErrorCode ATOMDEF_USAGE_CONFLICT = new ResourceErrorCode(50, "ATOMDEF_USAGE_CONFLICT");
	
	public static final IResourceErrorCode ATOMDEF_NODEFS_SELECTED = new ResourceErrorCode(51, "ATOMDEF_NODEFS_SELECTED");
	
	public static final IResourceErrorCode ATOMDEF_MORE_THAN_1_RELSYS = new ResourceErrorCode(52, "ATOMDEF_MORE_THAN_1_RELSYS");
	
	public static final IResourceErrorCode ATOMDEF_MISSING_RELSYSID = new ResourceErrorCode(53, "ATOMDEF_MISSING_RELSYSID");
	
	public static final IResourceErrorCode ATOMDEF_SCOPE_CONFLICT = new ResourceErrorCode(54, "ATOMDEF_SCOPE_CONFLICT");
	
	/**
	 * Number 55 is unassigned, so after 54 the next code is 56.
	 */
	public static final IResourceErrorCode ATOMDEF_BAD_BINDCONFLICT = new ResourceErrorCode(56, "ATOMDEF_BAD_BINDCONFLICT");
	
	public static final IResourceErrorCode ATOMDEF_BAD_BINDSETCONFLICT = new ResourceErrorCode(57, "ATOMDEF_BAD_BINDSETCONFLICT");
	
	public static final IResourceErrorCode ATOMDEF_BAD_RTYPECONFLICT = new ResourceErrorCode(58, "ATOMDEF_BAD_RTYPECONFLICT");
	
	public static final IResourceErrorCode ATOMDEF_BAD_RTYPESETCONFLICT = new ResourceErrorCode(59, "ATOMDEF_BAD_RTYPESETCONFLICT");
	
	public static final IResourceErrorCode ATOMDEF_BAD_RNAMECONFLICT = new ResourceErrorCode(60, "ATOMDEF_BAD_RNAMECONFLICT");
	
	public static final IResourceErrorCode ATOMDEF_BAD_RNAMESETCONFLICT = new ResourceErrorCode(61, "ATOMDEF_BAD_RNAMESETCONFLICT");
	
	public static final IResourceErrorCode ATOMDEF_INVALID_CONFIGFILE = new ResourceErrorCode(62, "ATOMDEF_INVALID_CONFIGFILE");
	
	public static final IResourceErrorCode ATOMDEF_INV_CSDGROUP = new ResourceErrorCode(63, "ATOMDEF_INV_CSDGROUP");
	
	public static final IResourceErrorCode ATOMDEF_REC_NOT_REMOVED = new ResourceErrorCode(64, "ATOMDEF_REC_NOT_REMOVED");
	
	public static final IResourceErrorCode ATOMDEF_INV_RESOURCE = new ResourceErrorCode(65, "ATOMDEF_INV_RESOURCE");
	
	public static final IResourceErrorCode ATOMDEF_INV_CICS_RESTYPE = new ResourceErrorCode(66, "ATOMDEF_INV_CICS_RESTYPE");
	
	public static final IResourceErrorCode ATOMDEF_PARTIAL_ACTION = new ResourceErrorCode(67, "ATOMDEF_PARTIAL_ACTION");
	
	public static final IResourceErrorCode ATOMDEF_NOTHING_ACTIONED = new ResourceErrorCode(68, "ATOMDEF_NOTHING_ACTIONED");
	
	public static final IResourceErrorCode ATOMDEF_INV_BOTHTOAS = new ResourceErrorCode(69, "ATOMDEF_INV_BOTHTOAS");
	
	public static final IResourceErrorCode ATOMDEF_INV_NOTTOAS = new ResourceErrorCode(70, "ATOMDEF_INV_NOTTOAS");
	
	public static final IResourceErrorCode ATOMDEF_BAD_RESNAMELEN = new ResourceErrorCode(71, "ATOMDEF_BAD_RESNAMELEN");
	
	/**
	 * 72 is the highest number here. All 61 constants carry distinct numbers, so the built map
	 * holds exactly 61 entries and no constant is overwritten by another.
	 */
	public static final IResourceErrorCode ATOMDEF_CSD_ERROR = new ResourceErrorCode(72, "ATOMDEF_CSD_ERROR");
	
	/**
	 * Private and of this class's type, so the reflective scan skips it on both counts: the scan
	 * takes only public fields whose type is assignable to IResourceErrorCode.
	 */
	private final static ATOMDEF_ErrorCodes instance = new ATOMDEF_ErrorCodes();
	
	/**
	 * A constant name such as ATOMDEF_INV_ACTION passed to findErrorCodeByMnemonic on this object
	 * returns that constant. A name that is not a public field, including instance, returns null.
	 */
	public static final ATOMDEF_ErrorCodes getInstance() {
		return instance;
	}

}
