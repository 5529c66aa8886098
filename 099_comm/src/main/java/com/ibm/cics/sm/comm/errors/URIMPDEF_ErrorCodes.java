/*
 * Defines the error codes for URIMPDEF as public shared constants, each built from a number and a
 * name string equal to its field name, and hands out one shared URIMPDEF_ErrorCodes object through
 * getInstance. Callers use the constants directly, while the instance carries whatever
 * AbstractResourceErrors provides for this set. The numbers form three runs: 1 to 7 without 3, 11
 * to 14, and 21 to 66 with no gaps.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class URIMPDEF_ErrorCodes extends AbstractResourceErrors {

	/**
	 * 1, 2, 4, 5 and 6 match the numbers used for the same suffixes in RASGNDEF_ErrorCodes,
	 * RASINDSC_ErrorCodes and RESINDSC_ErrorCodes.
	 */
	public static final IResourceErrorCode URIMPDEF_INV_DATA = new ResourceErrorCode(1, "URIMPDEF_INV_DATA");
	public static final IResourceErrorCode URIMPDEF_REC_NOT_FOUND = new ResourceErrorCode(2, "URIMPDEF_REC_NOT_FOUND");
	public static final IResourceErrorCode URIMPDEF_REC_EXISTS = new ResourceErrorCode(4, "URIMPDEF_REC_EXISTS");
	public static final IResourceErrorCode URIMPDEF_REC_CHANGED = new ResourceErrorCode(5, "URIMPDEF_REC_CHANGED");
	public static final IResourceErrorCode URIMPDEF_INV_RESTYPE = new ResourceErrorCode(6, "URIMPDEF_INV_RESTYPE");
	/**
	 * 7 is used only here among these classes; the others leave it unassigned.
	 */
	public static final IResourceErrorCode URIMPDEF_INV_VER = new ResourceErrorCode(7, "URIMPDEF_INV_VER");
	/**
	 * 11 to 13 repeat the suffixes and numbers of the other classes, and 14, INV_RESGROUP, has no
	 * counterpart in them.
	 */
	public static final IResourceErrorCode URIMPDEF_NON_MP = new ResourceErrorCode(11, "URIMPDEF_NON_MP");
	public static final IResourceErrorCode URIMPDEF_INV_CONTEXT = new ResourceErrorCode(12, "URIMPDEF_INV_CONTEXT");
	public static final IResourceErrorCode URIMPDEF_INCONSISTENT_SET = new ResourceErrorCode(13, "URIMPDEF_INCONSISTENT_SET");
	public static final IResourceErrorCode URIMPDEF_INV_RESGROUP = new ResourceErrorCode(14, "URIMPDEF_INV_RESGROUP");
	/**
	 * From 21 the numbering departs from the other classes: INV_ACTION is 21 here but 22
	 * elsewhere, and there is no INV_RECORD, so 22 means INV_RECADDR here and INV_ACTION in
	 * RASGNDEF_ErrorCodes.
	 */
	public static final IResourceErrorCode URIMPDEF_INV_ACTION = new ResourceErrorCode(21, "URIMPDEF_INV_ACTION");
	public static final IResourceErrorCode URIMPDEF_INV_RECADDR = new ResourceErrorCode(22, "URIMPDEF_INV_RECADDR");
	public static final IResourceErrorCode URIMPDEF_INV_RECLEN = new ResourceErrorCode(23, "URIMPDEF_INV_RECLEN");
	public static final IResourceErrorCode URIMPDEF_DIFF_VERSION = new ResourceErrorCode(24, "URIMPDEF_DIFF_VERSION");
	/**
	 * The two NAMELIST codes sit next to each other at 25 and 26, followed by INV_NAME at 27 and
	 * INV_MINNAME at 28, each one higher than in RASINDSC_ErrorCodes.
	 */
	public static final IResourceErrorCode URIMPDEF_EARLY_NAMELIST_END = new ResourceErrorCode(25, "URIMPDEF_EARLY_NAMELIST_END");
	public static final IResourceErrorCode URIMPDEF_INV_NAMELIST = new ResourceErrorCode(26, "URIMPDEF_INV_NAMELIST");
	public static final IResourceErrorCode URIMPDEF_INV_NAME = new ResourceErrorCode(27, "URIMPDEF_INV_NAME");
	public static final IResourceErrorCode URIMPDEF_INV_MINNAME = new ResourceErrorCode(28, "URIMPDEF_INV_MINNAME");
	public static final IResourceErrorCode URIMPDEF_NOTIFY = new ResourceErrorCode(29, "URIMPDEF_NOTIFY");
	/**
	 * PARTIAL_INSTALL at 30 and NOTHING_INSTALLED at 31 have look-alike names PARTIAL_ACTION at 59
	 * and NOTHING_ACTIONED at 60; the pairs are far apart in number, so each pair must be
	 * referenced by its own constant.
	 */
	public static final IResourceErrorCode URIMPDEF_PARTIAL_INSTALL = new ResourceErrorCode(30, "URIMPDEF_PARTIAL_INSTALL");
	public static final IResourceErrorCode URIMPDEF_NOTHING_INSTALLED = new ResourceErrorCode(31, "URIMPDEF_NOTHING_INSTALLED");
	public static final IResourceErrorCode URIMPDEF_NO_TARGETS = new ResourceErrorCode(32, "URIMPDEF_NO_TARGETS");
	public static final IResourceErrorCode URIMPDEF_NO_RELATED = new ResourceErrorCode(33, "URIMPDEF_NO_RELATED");
	/**
	 * 34 to 48 are all INV_ codes in one unbroken stretch; 49 to 54 then switch to REQUIRED,
	 * CONFLICT and similar suffixes without skipping a number.
	 */
	public static final IResourceErrorCode URIMPDEF_INV_TSCOPE = new ResourceErrorCode(34, "URIMPDEF_INV_TSCOPE");
	public static final IResourceErrorCode URIMPDEF_INV_RSCOPE = new ResourceErrorCode(35, "URIMPDEF_INV_RSCOPE");
	public static final IResourceErrorCode URIMPDEF_INV_USAGE = new ResourceErrorCode(36, "URIMPDEF_INV_USAGE");
	public static final IResourceErrorCode URIMPDEF_INV_MODE = new ResourceErrorCode(37, "URIMPDEF_INV_MODE");
	public static final IResourceErrorCode URIMPDEF_INV_STATECHK = new ResourceErrorCode(38, "URIMPDEF_INV_STATECHK");
	public static final IResourceErrorCode URIMPDEF_INV_FORCEINS = new ResourceErrorCode(39, "URIMPDEF_INV_FORCEINS");
	public static final IResourceErrorCode URIMPDEF_INV_NOTIFY = new ResourceErrorCode(40, "URIMPDEF_INV_NOTIFY");
	public static final IResourceErrorCode URIMPDEF_INV_OVERTYPE = new ResourceErrorCode(41, "URIMPDEF_INV_OVERTYPE");
	public static final IResourceErrorCode URIMPDEF_INV_OVRBLOCK = new ResourceErrorCode(42, "URIMPDEF_INV_OVRBLOCK");
	public static final IResourceErrorCode URIMPDEF_INV_ORSTRING = new ResourceErrorCode(43, "URIMPDEF_INV_ORSTRING");
	public static final IResourceErrorCode URIMPDEF_INV_STRNGTERM = new ResourceErrorCode(44, "URIMPDEF_INV_STRNGTERM");
	public static final IResourceErrorCode URIMPDEF_INV_EMBEDTERM = new ResourceErrorCode(45, "URIMPDEF_INV_EMBEDTERM");
	public static final IResourceErrorCode URIMPDEF_INV_ATTRIBUTE = new ResourceErrorCode(46, "URIMPDEF_INV_ATTRIBUTE");
	public static final IResourceErrorCode URIMPDEF_INV_LITERAL = new ResourceErrorCode(47, "URIMPDEF_INV_LITERAL");
	public static final IResourceErrorCode URIMPDEF_INV_ORSTGNA = new ResourceErrorCode(48, "URIMPDEF_INV_ORSTGNA");
	public static final IResourceErrorCode URIMPDEF_SCOPE_REQUIRED = new ResourceErrorCode(49, "URIMPDEF_SCOPE_REQUIRED");
	public static final IResourceErrorCode URIMPDEF_USAGE_CONFLICT = new ResourceErrorCode(50, "URIMPDEF_USAGE_CONFLICT");
	public static final IResourceErrorCode URIMPDEF_NODEFS_SELECTED = new ResourceErrorCode(51, "URIMPDEF_NODEFS_SELECTED");
	public static final IResourceErrorCode URIMPDEF_MORE_THAN_1_RELSYS = new ResourceErrorCode(52, "URIMPDEF_MORE_THAN_1_RELSYS");
	public static final IResourceErrorCode URIMPDEF_MISSING_RELSYSID = new ResourceErrorCode(53, "URIMPDEF_MISSING_RELSYSID");
	public static final IResourceErrorCode URIMPDEF_SCOPE_CONFLICT = new ResourceErrorCode(54, "URIMPDEF_SCOPE_CONFLICT");
	public static final IResourceErrorCode URIMPDEF_INV_CSDGROUP = new ResourceErrorCode(55, "URIMPDEF_INV_CSDGROUP");
	public static final IResourceErrorCode URIMPDEF_REC_NOT_REMOVED = new ResourceErrorCode(56, "URIMPDEF_REC_NOT_REMOVED");
	public static final IResourceErrorCode URIMPDEF_INV_RESOURCE = new ResourceErrorCode(57, "URIMPDEF_INV_RESOURCE");
	public static final IResourceErrorCode URIMPDEF_INV_CICS_RESTYPE = new ResourceErrorCode(58, "URIMPDEF_INV_CICS_RESTYPE");
	public static final IResourceErrorCode URIMPDEF_PARTIAL_ACTION = new ResourceErrorCode(59, "URIMPDEF_PARTIAL_ACTION");
	public static final IResourceErrorCode URIMPDEF_NOTHING_ACTIONED = new ResourceErrorCode(60, "URIMPDEF_NOTHING_ACTIONED");
	public static final IResourceErrorCode URIMPDEF_INV_BOTHTOAS = new ResourceErrorCode(61, "URIMPDEF_INV_BOTHTOAS");
	public static final IResourceErrorCode URIMPDEF_INV_NOTTOAS = new ResourceErrorCode(62, "URIMPDEF_INV_NOTTOAS");
	public static final IResourceErrorCode URIMPDEF_CSD_ERROR = new ResourceErrorCode(63, "URIMPDEF_CSD_ERROR");
	/**
	 * 64 to 66 close the run, so the next unused number after it is 67; INVALID_USAGEJ and
	 * INVALID_USAGEI differ only in their final letter, in both field name and string.
	 */
	public static final IResourceErrorCode URIMPDEF_INVALID_PATH = new ResourceErrorCode(64, "URIMPDEF_INVALID_PATH");
	public static final IResourceErrorCode URIMPDEF_INVALID_USAGEJ = new ResourceErrorCode(65, "URIMPDEF_INVALID_USAGEJ");
	public static final IResourceErrorCode URIMPDEF_INVALID_USAGEI = new ResourceErrorCode(66, "URIMPDEF_INVALID_USAGEI");



	/**
	 * Created once when the class is initialized; since static fields are set in textual order,
	 * all sixty codes above exist before this constructor runs.
	 */
	private final static URIMPDEF_ErrorCodes instance = new URIMPDEF_ErrorCodes();

	public static final URIMPDEF_ErrorCodes getInstance() {
		return instance;
	}
}
