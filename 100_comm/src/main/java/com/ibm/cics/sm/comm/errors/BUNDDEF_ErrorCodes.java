/*
 * Defines the fixed set of numeric error codes that a BUNDDEF resource request can report, each
 * paired with a symbolic name, and exposes one shared instance of the holding class. Every
 * constant is built during class initialization, before the static block creates that instance, so
 * all codes exist by the time getInstance first returns. The numbers are unique within this class
 * but are reused by the sibling classes in this package, so a number alone identifies an error
 * only together with its resource type.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class BUNDDEF_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Each code pairs a number with a string spelled exactly like the field name, so the text form
	 * and the Java identifier match; keep both in step when adding or renaming a code.
	 */
	public static final IResourceErrorCode	BUNDDEF_INV_DATA					= new ResourceErrorCode(1, "BUNDDEF_INV_DATA");
	public static final IResourceErrorCode	BUNDDEF_REC_NOT_FOUND				= new ResourceErrorCode(2, "BUNDDEF_REC_NOT_FOUND");
	/**
	 * Value 3 is skipped, so the sequence runs 1, 2, 4; the codes are not contiguous and cannot
	 * serve as array indexes.
	 */
	public static final IResourceErrorCode	BUNDDEF_REC_EXISTS					= new ResourceErrorCode(4, "BUNDDEF_REC_EXISTS");
	public static final IResourceErrorCode	BUNDDEF_REC_CHANGED					= new ResourceErrorCode(5, "BUNDDEF_REC_CHANGED");
	public static final IResourceErrorCode	BUNDDEF_INV_RESTYPE					= new ResourceErrorCode(6, "BUNDDEF_INV_RESTYPE");
	public static final IResourceErrorCode	BUNDDEF_INV_VER						= new ResourceErrorCode(7, "BUNDDEF_INV_VER");
	/**
	 * After 7 the numbering jumps to 11, leaving 8 to 10 unassigned in this class.
	 */
	public static final IResourceErrorCode	BUNDDEF_NON_MP						= new ResourceErrorCode(11, "BUNDDEF_NON_MP");
	/**
	 * Codes 1, 2, 4, 5 and 12 carry the same numbers and suffixes as in the sibling classes, for
	 * example CICSRGN_INV_CONTEXT is also 12.
	 */
	public static final IResourceErrorCode	BUNDDEF_INV_CONTEXT					= new ResourceErrorCode(12, "BUNDDEF_INV_CONTEXT");
	public static final IResourceErrorCode	BUNDDEF_INCONSISTENT_SET			= new ResourceErrorCode(13, "BUNDDEF_INCONSISTENT_SET");
	public static final IResourceErrorCode	BUNDDEF_INV_RESGROUP				= new ResourceErrorCode(14, "BUNDDEF_INV_RESGROUP");
	/**
	 * From 21 upward the meanings are specific to each resource type: 21 is
	 * CICSRGN_ACTNOT_SUPPORTED in CICSRGN but CMTCMDEF_CEDA_TIMEOUT in CMTCMDEF.
	 */
	public static final IResourceErrorCode	BUNDDEF_INV_ACTION					= new ResourceErrorCode(21, "BUNDDEF_INV_ACTION");
	public static final IResourceErrorCode	BUNDDEF_INV_RECADDR					= new ResourceErrorCode(22, "BUNDDEF_INV_RECADDR");
	public static final IResourceErrorCode	BUNDDEF_INV_RECLEN					= new ResourceErrorCode(23, "BUNDDEF_INV_RECLEN");
	public static final IResourceErrorCode	BUNDDEF_DIFF_VERSION				= new ResourceErrorCode(24, "BUNDDEF_DIFF_VERSION");
	public static final IResourceErrorCode	BUNDDEF_EARLY_NAMELIST_END			= new ResourceErrorCode(25, "BUNDDEF_EARLY_NAMELIST_END");
	public static final IResourceErrorCode	BUNDDEF_INV_NAMELIST				= new ResourceErrorCode(26, "BUNDDEF_INV_NAMELIST");
	public static final IResourceErrorCode	BUNDDEF_INV_NAME					= new ResourceErrorCode(27, "BUNDDEF_INV_NAME");
	public static final IResourceErrorCode	BUNDDEF_INV_MINNAME					= new ResourceErrorCode(28, "BUNDDEF_INV_MINNAME");
	public static final IResourceErrorCode	BUNDDEF_NOTIFY						= new ResourceErrorCode(29, "BUNDDEF_NOTIFY");
	public static final IResourceErrorCode	BUNDDEF_PARTIAL_INSTALL				= new ResourceErrorCode(30, "BUNDDEF_PARTIAL_INSTALL");
	public static final IResourceErrorCode	BUNDDEF_NOTHING_INSTALLED			= new ResourceErrorCode(31, "BUNDDEF_NOTHING_INSTALLED");
	public static final IResourceErrorCode	BUNDDEF_NO_TARGETS					= new ResourceErrorCode(32, "BUNDDEF_NO_TARGETS");
	public static final IResourceErrorCode	BUNDDEF_NO_RELATED					= new ResourceErrorCode(33, "BUNDDEF_NO_RELATED");
	public static final IResourceErrorCode	BUNDDEF_INV_TSCOPE					= new ResourceErrorCode(34, "BUNDDEF_INV_TSCOPE");
	public static final IResourceErrorCode	BUNDDEF_INV_RSCOPE					= new ResourceErrorCode(35, "BUNDDEF_INV_RSCOPE");
	public static final IResourceErrorCode	BUNDDEF_INV_USAGE					= new ResourceErrorCode(36, "BUNDDEF_INV_USAGE");
	public static final IResourceErrorCode	BUNDDEF_INV_MODE					= new ResourceErrorCode(37, "BUNDDEF_INV_MODE");
	public static final IResourceErrorCode	BUNDDEF_INV_STATECHK				= new ResourceErrorCode(38, "BUNDDEF_INV_STATECHK");
	public static final IResourceErrorCode	BUNDDEF_INV_FORCEINS				= new ResourceErrorCode(39, "BUNDDEF_INV_FORCEINS");
	public static final IResourceErrorCode	BUNDDEF_INV_NOTIFY					= new ResourceErrorCode(40, "BUNDDEF_INV_NOTIFY");
	public static final IResourceErrorCode	BUNDDEF_INV_OVERTYPE				= new ResourceErrorCode(41, "BUNDDEF_INV_OVERTYPE");
	public static final IResourceErrorCode	BUNDDEF_INV_OVRBLOCK				= new ResourceErrorCode(42, "BUNDDEF_INV_OVRBLOCK");
	public static final IResourceErrorCode	BUNDDEF_INV_ORSTRING				= new ResourceErrorCode(43, "BUNDDEF_INV_ORSTRING");
	public static final IResourceErrorCode	BUNDDEF_INV_STRNGTERM				= new ResourceErrorCode(44, "BUNDDEF_INV_STRNGTERM");
	public static final IResourceErrorCode	BUNDDEF_INV_EMBEDTERM				= new ResourceErrorCode(45, "BUNDDEF_INV_EMBEDTERM");
	public static final IResourceErrorCode	BUNDDEF_INV_ATTRIBUTE				= new ResourceErrorCode(46, "BUNDDEF_INV_ATTRIBUTE");
	public static final IResourceErrorCode	BUNDDEF_INV_LITERAL					= new ResourceErrorCode(47, "BUNDDEF_INV_LITERAL");
	public static final IResourceErrorCode	BUNDDEF_INV_ORSTGNA					= new ResourceErrorCode(48, "BUNDDEF_INV_ORSTGNA");
	public static final IResourceErrorCode	BUNDDEF_SCOPE_REQUIRED				= new ResourceErrorCode(49, "BUNDDEF_SCOPE_REQUIRED");
	public static final IResourceErrorCode	BUNDDEF_USAGE_CONFLICT				= new ResourceErrorCode(50, "BUNDDEF_USAGE_CONFLICT");
	public static final IResourceErrorCode	BUNDDEF_NODEFS_SELECTED				= new ResourceErrorCode(51, "BUNDDEF_NODEFS_SELECTED");
	public static final IResourceErrorCode	BUNDDEF_MORE_THAN_1_RELSYS			= new ResourceErrorCode(52, "BUNDDEF_MORE_THAN_1_RELSYS");
	public static final IResourceErrorCode	BUNDDEF_MISSING_RELSYSID			= new ResourceErrorCode(53, "BUNDDEF_MISSING_RELSYSID");
	public static final IResourceErrorCode	BUNDDEF_SCOPE_CONFLICT				= new ResourceErrorCode(54, "BUNDDEF_SCOPE_CONFLICT");
	/**
	 * This code breaks the prefix pattern, because both the field and its string lack BUNDDEF_, so
	 * any lookup by text must use INVALID_BUNDLE_NAME as written.
	 */
	public static final IResourceErrorCode	INVALID_BUNDLE_NAME					= new ResourceErrorCode(55, "INVALID_BUNDLE_NAME");
	public static final IResourceErrorCode	BUNDDEF_INV_CSDGROUP				= new ResourceErrorCode(56, "BUNDDEF_INV_CSDGROUP");
	public static final IResourceErrorCode	BUNDDEF_REC_NOT_REMOVED				= new ResourceErrorCode(57, "BUNDDEF_REC_NOT_REMOVED");
	public static final IResourceErrorCode	BUNDDEF_INV_RESOURCE				= new ResourceErrorCode(58, "BUNDDEF_INV_RESOURCE");
	public static final IResourceErrorCode	BUNDDEF_INV_CICS_RESTYPE			= new ResourceErrorCode(59, "BUNDDEF_INV_CICS_RESTYPE");
	public static final IResourceErrorCode	BUNDDEF_PARTIAL_ACTION				= new ResourceErrorCode(60, "BUNDDEF_PARTIAL_ACTION");
	public static final IResourceErrorCode	BUNDDEF_NOTHING_ACTIONED			= new ResourceErrorCode(61, "BUNDDEF_NOTHING_ACTIONED");
	public static final IResourceErrorCode	BUNDDEF_INV_BOTHTOAS				= new ResourceErrorCode(62, "BUNDDEF_INV_BOTHTOAS");
	public static final IResourceErrorCode	BUNDDEF_INV_NOTTOAS					= new ResourceErrorCode(63, "BUNDDEF_INV_NOTTOAS");
	/**
	 * Values run without gaps from 21 up to this one, 64, so the next free number is 65.
	 */
	public static final IResourceErrorCode	BUNDDEF_CSD_ERROR					= new ResourceErrorCode(64, "BUNDDEF_CSD_ERROR");

	/**
	 * Single shared holder; being static final, it is assigned exactly once and cannot be
	 * replaced.
	 */
	private static final BUNDDEF_ErrorCodes	instance;

	static {
		// Static initializers run in source order, so this block executes after the constants
		// above; placed above them, the constructor would run while they were still null.
		instance = new BUNDDEF_ErrorCodes();
	}

	/**
	 * Returns the same object on every call, with no locking, because class initialization
	 * finishes before any caller can reach this.
	 */
	public static final BUNDDEF_ErrorCodes getInstance() {
		return instance;
	}
}
