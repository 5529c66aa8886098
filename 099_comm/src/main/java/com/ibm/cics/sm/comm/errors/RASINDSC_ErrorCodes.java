/*
 * Defines the error codes for RASINDSC as public shared constants, each pairing a number with a
 * name string equal to its field name, and hands out one shared RASINDSC_ErrorCodes object through
 * getInstance.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class RASINDSC_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Codes 1 to 22 share suffixes and numbers with RASGNDEF_ErrorCodes: 1, 2, 4, 5, 6, 11, 12,
	 * 13, 21 and 22, with 3 and 7 to 10 unused.
	 */
	public static final IResourceErrorCode RASINDSC_INV_DATA = new ResourceErrorCode(1, "RASINDSC_INV_DATA");
	public static final IResourceErrorCode RASINDSC_REC_NOT_FOUND = new ResourceErrorCode(2, "RASINDSC_REC_NOT_FOUND");
	public static final IResourceErrorCode RASINDSC_REC_EXISTS = new ResourceErrorCode(4, "RASINDSC_REC_EXISTS");
	public static final IResourceErrorCode RASINDSC_REC_CHANGED = new ResourceErrorCode(5, "RASINDSC_REC_CHANGED");
	public static final IResourceErrorCode RASINDSC_INV_RESTYPE = new ResourceErrorCode(6, "RASINDSC_INV_RESTYPE");
	public static final IResourceErrorCode RASINDSC_NON_MP = new ResourceErrorCode(11, "RASINDSC_NON_MP");
	public static final IResourceErrorCode RASINDSC_INV_CONTEXT = new ResourceErrorCode(12, "RASINDSC_INV_CONTEXT");
	public static final IResourceErrorCode RASINDSC_INCONSISTENT_SET = new ResourceErrorCode(13, "RASINDSC_INCONSISTENT_SET");
	public static final IResourceErrorCode RASINDSC_INV_RECORD = new ResourceErrorCode(21, "RASINDSC_INV_RECORD");
	public static final IResourceErrorCode RASINDSC_INV_ACTION = new ResourceErrorCode(22, "RASINDSC_INV_ACTION");
	public static final IResourceErrorCode RASINDSC_INCOMPLETE_DEFSET = new ResourceErrorCode(23, "RASINDSC_INCOMPLETE_DEFSET");
	/**
	 * Here REFASSIGN_NOTFND takes 24 and INCONSISTENT_SCOPES 25, the reverse of what
	 * RASGNDEF_ErrorCodes uses for those suffixes, and 27 is INV_MINNAME rather than
	 * REFASSIGN_NOTFND.
	 */
	public static final IResourceErrorCode RASINDSC_REFASSIGN_NOTFND = new ResourceErrorCode(24, "RASINDSC_REFASSIGN_NOTFND");
	public static final IResourceErrorCode RASINDSC_INCONSISTENT_SCOPES = new ResourceErrorCode(25, "RASINDSC_INCONSISTENT_SCOPES");
	public static final IResourceErrorCode RASINDSC_INV_NAME = new ResourceErrorCode(26, "RASINDSC_INV_NAME");
	public static final IResourceErrorCode RASINDSC_INV_MINNAME = new ResourceErrorCode(27, "RASINDSC_INV_MINNAME");

	/**
	 * Created once at class initialization, after the constants, because static initializers run
	 * in declaration order.
	 */
	private final static RASINDSC_ErrorCodes instance = new RASINDSC_ErrorCodes();

	public static final RASINDSC_ErrorCodes getInstance() {
		return instance;
	}
}
