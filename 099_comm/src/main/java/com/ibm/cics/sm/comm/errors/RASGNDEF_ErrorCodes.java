/*
 * Defines the error codes for RASGNDEF as public shared constants, each pairing a number with a
 * name string identical to its field name, and hands out one shared RASGNDEF_ErrorCodes object
 * through getInstance.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class RASGNDEF_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Numbers run 1, 2, 4, 5, 6, then 11 to 13, then 21 to 27; 3 and 7 to 10 have no constant in
	 * this class.
	 */
	public static final IResourceErrorCode RASGNDEF_INV_DATA = new ResourceErrorCode(1, "RASGNDEF_INV_DATA");
	public static final IResourceErrorCode RASGNDEF_REC_NOT_FOUND = new ResourceErrorCode(2, "RASGNDEF_REC_NOT_FOUND");
	public static final IResourceErrorCode RASGNDEF_REC_EXISTS = new ResourceErrorCode(4, "RASGNDEF_REC_EXISTS");
	public static final IResourceErrorCode RASGNDEF_REC_CHANGED = new ResourceErrorCode(5, "RASGNDEF_REC_CHANGED");
	public static final IResourceErrorCode RASGNDEF_INV_RESTYPE = new ResourceErrorCode(6, "RASGNDEF_INV_RESTYPE");
	public static final IResourceErrorCode RASGNDEF_NON_MP = new ResourceErrorCode(11, "RASGNDEF_NON_MP");
	public static final IResourceErrorCode RASGNDEF_INV_CONTEXT = new ResourceErrorCode(12, "RASGNDEF_INV_CONTEXT");
	public static final IResourceErrorCode RASGNDEF_INCONSISTENT_SET = new ResourceErrorCode(13, "RASGNDEF_INCONSISTENT_SET");
	public static final IResourceErrorCode RASGNDEF_INV_RECORD = new ResourceErrorCode(21, "RASGNDEF_INV_RECORD");
	public static final IResourceErrorCode RASGNDEF_INV_ACTION = new ResourceErrorCode(22, "RASGNDEF_INV_ACTION");
	public static final IResourceErrorCode RASGNDEF_INCOMPLETE_DEFSET = new ResourceErrorCode(23, "RASGNDEF_INCOMPLETE_DEFSET");
	/**
	 * From 21 up, the numbers differ from the like-named constants in RASINDSC_ErrorCodes: here
	 * INCONSISTENT_SCOPES is 24 and REFASSIGN_NOTFND is 27, while there they are 25 and 24, so a
	 * number only names a code together with its class.
	 */
	public static final IResourceErrorCode RASGNDEF_INCONSISTENT_SCOPES = new ResourceErrorCode(24, "RASGNDEF_INCONSISTENT_SCOPES");
	public static final IResourceErrorCode RASGNDEF_RASGNDEF_IN_USE = new ResourceErrorCode(25, "RASGNDEF_RASGNDEF_IN_USE");
	public static final IResourceErrorCode RASGNDEF_INV_NAME = new ResourceErrorCode(26, "RASGNDEF_INV_NAME");
	public static final IResourceErrorCode RASGNDEF_REFASSIGN_NOTFND = new ResourceErrorCode(27, "RASGNDEF_REFASSIGN_NOTFND");

	/**
	 * Built once when the class is initialized; static fields are set up in textual order, so
	 * every constant above already exists when this constructor runs.
	 */
	private final static RASGNDEF_ErrorCodes instance = new RASGNDEF_ErrorCodes();

	public static final RASGNDEF_ErrorCodes getInstance() {
		return instance;
	}
}
