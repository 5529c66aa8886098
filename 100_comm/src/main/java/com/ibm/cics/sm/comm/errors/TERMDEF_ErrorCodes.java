/*
 * Defines the fixed set of error codes for the TERMDEF resource, each a ResourceErrorCode pairing
 * an integer with a name string, plus one shared instance of the class. Static fields initialize
 * in textual order when the class loads. All the code constants come before the instance, so
 * anything run while that instance is built already sees every code assigned. Callers reach the
 * codes either as static fields or through getInstance, which hands back that single eagerly built
 * object.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * Adds only its own code constants and its singleton on top of AbstractResourceErrors.
 */
public class TERMDEF_ErrorCodes extends AbstractResourceErrors
{
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2010, 2012 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * In every constant the name string is the field name verbatim, so a code's text matches its
	 * Java constant. Numbers here start at 1 but do not run without gaps.
	 */
	public static final IResourceErrorCode TERMDEF_INV_DATA = new ResourceErrorCode(1, "TERMDEF_INV_DATA");
	public static final IResourceErrorCode TERMDEF_REC_NOT_FOUND = new ResourceErrorCode(2, "TERMDEF_REC_NOT_FOUND");
	/**
	 * Number 3 is skipped, so the list runs 1, 2, then 4 to 7; a code's number is therefore not
	 * its position in the list.
	 */
	public static final IResourceErrorCode TERMDEF_REC_EXISTS = new ResourceErrorCode(4, "TERMDEF_REC_EXISTS");
	public static final IResourceErrorCode TERMDEF_REC_CHANGED = new ResourceErrorCode(5, "TERMDEF_REC_CHANGED");
	public static final IResourceErrorCode TERMDEF_INV_RESTYPE = new ResourceErrorCode(6, "TERMDEF_INV_RESTYPE");
	public static final IResourceErrorCode TERMDEF_INV_VER = new ResourceErrorCode(7, "TERMDEF_INV_VER");
	/**
	 * After 7 the numbering jumps to 11, leaving 8 to 10 unassigned in this class.
	 */
	public static final IResourceErrorCode TERMDEF_NON_MP = new ResourceErrorCode(11, "TERMDEF_NON_MP");
	public static final IResourceErrorCode TERMDEF_INV_CONTEXT = new ResourceErrorCode(12, "TERMDEF_INV_CONTEXT");
	public static final IResourceErrorCode TERMDEF_INCONSISTENT_SET = new ResourceErrorCode(13, "TERMDEF_INCONSISTENT_SET");
	public static final IResourceErrorCode TERMDEF_INV_RESGROUP = new ResourceErrorCode(14, "TERMDEF_INV_RESGROUP");
	/**
	 * After the unused range 15 to 20, the numbers run without gaps from 21 up to 63. Number 21 is
	 * also used by TERMNL_ACTNOT_SUPPORTED, so a number identifies a code only together with its
	 * class.
	 */
	public static final IResourceErrorCode TERMDEF_INV_ACTION = new ResourceErrorCode(21, "TERMDEF_INV_ACTION");
	public static final IResourceErrorCode TERMDEF_INV_RECADDR = new ResourceErrorCode(22, "TERMDEF_INV_RECADDR");
	public static final IResourceErrorCode TERMDEF_INV_RECLEN = new ResourceErrorCode(23, "TERMDEF_INV_RECLEN");
	public static final IResourceErrorCode TERMDEF_DIFF_VERSION = new ResourceErrorCode(24, "TERMDEF_DIFF_VERSION");
	public static final IResourceErrorCode TERMDEF_EARLY_NAMELIST_END = new ResourceErrorCode(25, "TERMDEF_EARLY_NAMELIST_END");
	public static final IResourceErrorCode TERMDEF_INV_NAMELIST = new ResourceErrorCode(26, "TERMDEF_INV_NAMELIST");
	public static final IResourceErrorCode TERMDEF_INV_NAME = new ResourceErrorCode(27, "TERMDEF_INV_NAME");
	public static final IResourceErrorCode TERMDEF_INV_MINNAME = new ResourceErrorCode(28, "TERMDEF_INV_MINNAME");
	/**
	 * TERMDEF_NOTIFY (29) and TERMDEF_INV_NOTIFY (40) are separate codes with different numbers
	 * despite the shared word.
	 */
	public static final IResourceErrorCode TERMDEF_NOTIFY = new ResourceErrorCode(29, "TERMDEF_NOTIFY");
	public static final IResourceErrorCode TERMDEF_PARTIAL_INSTALL = new ResourceErrorCode(30, "TERMDEF_PARTIAL_INSTALL");
	public static final IResourceErrorCode TERMDEF_NOTHING_INSTALLED = new ResourceErrorCode(31, "TERMDEF_NOTHING_INSTALLED");
	public static final IResourceErrorCode TERMDEF_NO_TARGETS = new ResourceErrorCode(32, "TERMDEF_NO_TARGETS");
	public static final IResourceErrorCode TERMDEF_NO_RELATED = new ResourceErrorCode(33, "TERMDEF_NO_RELATED");
	public static final IResourceErrorCode TERMDEF_INV_TSCOPE = new ResourceErrorCode(34, "TERMDEF_INV_TSCOPE");
	public static final IResourceErrorCode TERMDEF_INV_RSCOPE = new ResourceErrorCode(35, "TERMDEF_INV_RSCOPE");
	public static final IResourceErrorCode TERMDEF_INV_USAGE = new ResourceErrorCode(36, "TERMDEF_INV_USAGE");
	public static final IResourceErrorCode TERMDEF_INV_MODE = new ResourceErrorCode(37, "TERMDEF_INV_MODE");
	public static final IResourceErrorCode TERMDEF_INV_STATECHK = new ResourceErrorCode(38, "TERMDEF_INV_STATECHK");
	public static final IResourceErrorCode TERMDEF_INV_FORCEINS = new ResourceErrorCode(39, "TERMDEF_INV_FORCEINS");
	public static final IResourceErrorCode TERMDEF_INV_NOTIFY = new ResourceErrorCode(40, "TERMDEF_INV_NOTIFY");
	public static final IResourceErrorCode TERMDEF_INV_OVERTYPE = new ResourceErrorCode(41, "TERMDEF_INV_OVERTYPE");
	public static final IResourceErrorCode TERMDEF_INV_OVRBLOCK = new ResourceErrorCode(42, "TERMDEF_INV_OVRBLOCK");
	public static final IResourceErrorCode TERMDEF_INV_ORSTRING = new ResourceErrorCode(43, "TERMDEF_INV_ORSTRING");
	public static final IResourceErrorCode TERMDEF_INV_STRNGTERM = new ResourceErrorCode(44, "TERMDEF_INV_STRNGTERM");
	public static final IResourceErrorCode TERMDEF_INV_EMBEDTERM = new ResourceErrorCode(45, "TERMDEF_INV_EMBEDTERM");
	public static final IResourceErrorCode TERMDEF_INV_ATTRIBUTE = new ResourceErrorCode(46, "TERMDEF_INV_ATTRIBUTE");
	public static final IResourceErrorCode TERMDEF_INV_LITERAL = new ResourceErrorCode(47, "TERMDEF_INV_LITERAL");
	public static final IResourceErrorCode TERMDEF_INV_ORSTGNA = new ResourceErrorCode(48, "TERMDEF_INV_ORSTGNA");
	public static final IResourceErrorCode TERMDEF_SCOPE_REQUIRED = new ResourceErrorCode(49, "TERMDEF_SCOPE_REQUIRED");
	public static final IResourceErrorCode TERMDEF_USAGE_CONFLICT = new ResourceErrorCode(50, "TERMDEF_USAGE_CONFLICT");
	public static final IResourceErrorCode TERMDEF_NODEFS_SELECTED = new ResourceErrorCode(51, "TERMDEF_NODEFS_SELECTED");
	public static final IResourceErrorCode TERMDEF_MORE_THAN_1_RELSYS = new ResourceErrorCode(52, "TERMDEF_MORE_THAN_1_RELSYS");
	public static final IResourceErrorCode TERMDEF_MISSING_RELSYSID = new ResourceErrorCode(53, "TERMDEF_MISSING_RELSYSID");
	public static final IResourceErrorCode TERMDEF_SCOPE_CONFLICT = new ResourceErrorCode(54, "TERMDEF_SCOPE_CONFLICT");
	public static final IResourceErrorCode TERMDEF_INV_CSDGROUP = new ResourceErrorCode(55, "TERMDEF_INV_CSDGROUP");
	public static final IResourceErrorCode TERMDEF_REC_NOT_REMOVED = new ResourceErrorCode(56, "TERMDEF_REC_NOT_REMOVED");
	public static final IResourceErrorCode TERMDEF_INV_RESOURCE = new ResourceErrorCode(57, "TERMDEF_INV_RESOURCE");
	public static final IResourceErrorCode TERMDEF_INV_CICS_RESTYPE = new ResourceErrorCode(58, "TERMDEF_INV_CICS_RESTYPE");
	public static final IResourceErrorCode TERMDEF_PARTIAL_ACTION = new ResourceErrorCode(59, "TERMDEF_PARTIAL_ACTION");
	public static final IResourceErrorCode TERMDEF_NOTHING_ACTIONED = new ResourceErrorCode(60, "TERMDEF_NOTHING_ACTIONED");
	public static final IResourceErrorCode TERMDEF_INV_BOTHTOAS = new ResourceErrorCode(61, "TERMDEF_INV_BOTHTOAS");
	public static final IResourceErrorCode TERMDEF_INV_NOTTOAS = new ResourceErrorCode(62, "TERMDEF_INV_NOTTOAS");
	/**
	 * This is the highest number in the class. Each number from 1 to 63 appears at most once, so
	 * the next unused number above the list is 64.
	 */
	public static final IResourceErrorCode TERMDEF_CSD_ERROR = new ResourceErrorCode(63, "TERMDEF_CSD_ERROR");

	/**
	 * Static fields initialize top to bottom. If this line sat above the constants, the
	 * constructor would run while every code field was still null.
	 */
	private static final TERMDEF_ErrorCodes instance = new TERMDEF_ErrorCodes();

	/**
	 * Returns the same object on every call. The JVM builds it once during class initialization,
	 * so no locking or lazy check is needed.
	 */
	public static final TERMDEF_ErrorCodes getInstance()
	{
		return instance;
	}
}
