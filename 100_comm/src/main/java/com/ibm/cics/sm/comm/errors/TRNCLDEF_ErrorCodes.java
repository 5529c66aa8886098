/*
 * Holds a fixed table of error codes for the TRNCLDEF resource type, each pairing an integer with
 * a string equal to its field name. Callers read the public constants directly or take the shared
 * instance from getInstance as an AbstractResourceErrors. The integers repeat those of
 * TRANDEF_ErrorCodes one for one (for example both tables give 4 to REC_EXISTS), so code that
 * receives only a number must already know which table applies. Declaring the constants before the
 * instance ensures class initialisation has set them all before that instance is constructed.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * There are no instance fields; all state is static, and the one object of this type stands for
 * the whole set where an AbstractResourceErrors is required.
 */
public class TRNCLDEF_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Package-private compile-time constant; its value is inlined into any reader at compile time,
	 * so reading it does not trigger loading of this class.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM "
			+ "5655-S97 (c) Copyright IBM Corp. 2010, 2012 "
			+ "All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Numbering has gaps at 3, 8 to 10 and 15 to 20, so a code's integer is an identifier to
	 * match, not its position; each string argument is the field name verbatim.
	 */
	public static final IResourceErrorCode TRNCLDEF_INV_DATA = 
		new ResourceErrorCode(1, "TRNCLDEF_INV_DATA");

	public static final IResourceErrorCode TRNCLDEF_REC_NOT_FOUND = 
		new ResourceErrorCode(2, "TRNCLDEF_REC_NOT_FOUND");

	/**
	 * With 3 skipped, TRNCLDEF_REC_EXISTS is 4 although it is declared third.
	 */
	public static final IResourceErrorCode TRNCLDEF_REC_EXISTS = 
		new ResourceErrorCode(4, "TRNCLDEF_REC_EXISTS");

	public static final IResourceErrorCode TRNCLDEF_REC_CHANGED = 
		new ResourceErrorCode(5, "TRNCLDEF_REC_CHANGED");

	public static final IResourceErrorCode TRNCLDEF_INV_RESTYPE = 
		new ResourceErrorCode(6, "TRNCLDEF_INV_RESTYPE");

	public static final IResourceErrorCode TRNCLDEF_INV_VER = 
		new ResourceErrorCode(7, "TRNCLDEF_INV_VER");

	/**
	 * The run jumps from 7 to 11 at this constant. A new code placed in any gap must take a number
	 * not used elsewhere in this class, or two codes would share one number.
	 */
	public static final IResourceErrorCode TRNCLDEF_NON_MP = 
		new ResourceErrorCode(11, "TRNCLDEF_NON_MP");

	public static final IResourceErrorCode TRNCLDEF_INV_CONTEXT = 
		new ResourceErrorCode(12, "TRNCLDEF_INV_CONTEXT");

	public static final IResourceErrorCode TRNCLDEF_INCONSISTENT_SET = 
		new ResourceErrorCode(13, "TRNCLDEF_INCONSISTENT_SET");

	public static final IResourceErrorCode TRNCLDEF_INV_RESGROUP = 
		new ResourceErrorCode(14, "TRNCLDEF_INV_RESGROUP");

	/**
	 * From 21 to 63 every number is used exactly once in declaration order, 43 constants in all.
	 */
	public static final IResourceErrorCode TRNCLDEF_INV_ACTION = 
		new ResourceErrorCode(21, "TRNCLDEF_INV_ACTION");

	public static final IResourceErrorCode TRNCLDEF_INV_RECADDR = 
		new ResourceErrorCode(22, "TRNCLDEF_INV_RECADDR");

	public static final IResourceErrorCode TRNCLDEF_INV_RECLEN = 
		new ResourceErrorCode(23, "TRNCLDEF_INV_RECLEN");

	public static final IResourceErrorCode TRNCLDEF_DIFF_VERSION = 
		new ResourceErrorCode(24, "TRNCLDEF_DIFF_VERSION");

	public static final IResourceErrorCode TRNCLDEF_EARLY_NAMELIST_END = 
		new ResourceErrorCode(25, "TRNCLDEF_EARLY_NAMELIST_END");

	public static final IResourceErrorCode TRNCLDEF_INV_NAMELIST = 
		new ResourceErrorCode(26, "TRNCLDEF_INV_NAMELIST");

	public static final IResourceErrorCode TRNCLDEF_INV_NAME = 
		new ResourceErrorCode(27, "TRNCLDEF_INV_NAME");

	public static final IResourceErrorCode TRNCLDEF_INV_MINNAME = 
		new ResourceErrorCode(28, "TRNCLDEF_INV_MINNAME");

	public static final IResourceErrorCode TRNCLDEF_NOTIFY = 
		new ResourceErrorCode(29, "TRNCLDEF_NOTIFY");

	public static final IResourceErrorCode TRNCLDEF_PARTIAL_INSTALL = 
		new ResourceErrorCode(30, "TRNCLDEF_PARTIAL_INSTALL");

	public static final IResourceErrorCode TRNCLDEF_NOTHING_INSTALLED = 
		new ResourceErrorCode(31, "TRNCLDEF_NOTHING_INSTALLED");

	public static final IResourceErrorCode TRNCLDEF_NO_TARGETS = 
		new ResourceErrorCode(32, "TRNCLDEF_NO_TARGETS");

	public static final IResourceErrorCode TRNCLDEF_NO_RELATED = 
		new ResourceErrorCode(33, "TRNCLDEF_NO_RELATED");

	public static final IResourceErrorCode TRNCLDEF_INV_TSCOPE = 
		new ResourceErrorCode(34, "TRNCLDEF_INV_TSCOPE");

	public static final IResourceErrorCode TRNCLDEF_INV_RSCOPE = 
		new ResourceErrorCode(35, "TRNCLDEF_INV_RSCOPE");

	public static final IResourceErrorCode TRNCLDEF_INV_USAGE = 
		new ResourceErrorCode(36, "TRNCLDEF_INV_USAGE");

	public static final IResourceErrorCode TRNCLDEF_INV_MODE = 
		new ResourceErrorCode(37, "TRNCLDEF_INV_MODE");

	public static final IResourceErrorCode TRNCLDEF_INV_STATECHK = 
		new ResourceErrorCode(38, "TRNCLDEF_INV_STATECHK");

	public static final IResourceErrorCode TRNCLDEF_INV_FORCEINS = 
		new ResourceErrorCode(39, "TRNCLDEF_INV_FORCEINS");

	public static final IResourceErrorCode TRNCLDEF_INV_NOTIFY = 
		new ResourceErrorCode(40, "TRNCLDEF_INV_NOTIFY");

	public static final IResourceErrorCode TRNCLDEF_INV_OVERTYPE = 
		new ResourceErrorCode(41, "TRNCLDEF_INV_OVERTYPE");

	public static final IResourceErrorCode TRNCLDEF_INV_OVRBLOCK = 
		new ResourceErrorCode(42, "TRNCLDEF_INV_OVRBLOCK");

	public static final IResourceErrorCode TRNCLDEF_INV_ORSTRING = 
		new ResourceErrorCode(43, "TRNCLDEF_INV_ORSTRING");

	public static final IResourceErrorCode TRNCLDEF_INV_STRNGTERM = 
		new ResourceErrorCode(44, "TRNCLDEF_INV_STRNGTERM");

	public static final IResourceErrorCode TRNCLDEF_INV_EMBEDTERM = 
		new ResourceErrorCode(45, "TRNCLDEF_INV_EMBEDTERM");

	public static final IResourceErrorCode TRNCLDEF_INV_ATTRIBUTE = 
		new ResourceErrorCode(46, "TRNCLDEF_INV_ATTRIBUTE");

	public static final IResourceErrorCode TRNCLDEF_INV_LITERAL = 
		new ResourceErrorCode(47, "TRNCLDEF_INV_LITERAL");

	public static final IResourceErrorCode TRNCLDEF_INV_ORSTGNA = 
		new ResourceErrorCode(48, "TRNCLDEF_INV_ORSTGNA");

	public static final IResourceErrorCode TRNCLDEF_SCOPE_REQUIRED = 
		new ResourceErrorCode(49, "TRNCLDEF_SCOPE_REQUIRED");

	public static final IResourceErrorCode TRNCLDEF_USAGE_CONFLICT = 
		new ResourceErrorCode(50, "TRNCLDEF_USAGE_CONFLICT");

	public static final IResourceErrorCode TRNCLDEF_NODEFS_SELECTED = 
		new ResourceErrorCode(51, "TRNCLDEF_NODEFS_SELECTED");

	public static final IResourceErrorCode TRNCLDEF_MORE_THAN_1_RELSYS = 
		new ResourceErrorCode(52, "TRNCLDEF_MORE_THAN_1_RELSYS");

	public static final IResourceErrorCode TRNCLDEF_MISSING_RELSYSID = 
		new ResourceErrorCode(53, "TRNCLDEF_MISSING_RELSYSID");

	public static final IResourceErrorCode TRNCLDEF_SCOPE_CONFLICT = 
		new ResourceErrorCode(54, "TRNCLDEF_SCOPE_CONFLICT");

	public static final IResourceErrorCode TRNCLDEF_INV_CSDGROUP = 
		new ResourceErrorCode(55, "TRNCLDEF_INV_CSDGROUP");

	public static final IResourceErrorCode TRNCLDEF_REC_NOT_REMOVED = 
		new ResourceErrorCode(56, "TRNCLDEF_REC_NOT_REMOVED");

	public static final IResourceErrorCode TRNCLDEF_INV_RESOURCE = 
		new ResourceErrorCode(57, "TRNCLDEF_INV_RESOURCE");

	public static final IResourceErrorCode TRNCLDEF_INV_CICS_RESTYPE = 
		new ResourceErrorCode(58, "TRNCLDEF_INV_CICS_RESTYPE");

	public static final IResourceErrorCode TRNCLDEF_PARTIAL_ACTION = 
		new ResourceErrorCode(59, "TRNCLDEF_PARTIAL_ACTION");

	public static final IResourceErrorCode TRNCLDEF_NOTHING_ACTIONED = 
		new ResourceErrorCode(60, "TRNCLDEF_NOTHING_ACTIONED");

	public static final IResourceErrorCode TRNCLDEF_INV_BOTHTOAS = 
		new ResourceErrorCode(61, "TRNCLDEF_INV_BOTHTOAS");

	public static final IResourceErrorCode TRNCLDEF_INV_NOTTOAS = 
		new ResourceErrorCode(62, "TRNCLDEF_INV_NOTTOAS");

	/**
	 * Highest number in the set; the same value ends TRANDEF_ErrorCodes.
	 */
	public static final IResourceErrorCode TRNCLDEF_CSD_ERROR = 
		new ResourceErrorCode(63, "TRNCLDEF_CSD_ERROR");

	
	/**
	 * Created eagerly once during class initialisation, which the language guards with a lock, so
	 * every thread sees this same complete object. It stays below the constants so they are
	 * assigned before its constructor runs.
	 */
	private static final TRNCLDEF_ErrorCodes instance = 
		new TRNCLDEF_ErrorCodes();
	
	/**
	 * Returns the static field with no further work; once the class is initialised the result is
	 * never null and is the same object on every call, so identity comparison with == holds.
	 */
	public static final TRNCLDEF_ErrorCodes getInstance() {
		return instance;
	}
}
