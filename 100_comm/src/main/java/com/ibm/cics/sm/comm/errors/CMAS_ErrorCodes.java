/*
 * Defines the error codes for CMAS requests and hands out one shared holder through getInstance,
 * built after the constants during class initialization. Codes 1, 2 and 5 keep the same suffixes
 * as in the sibling classes.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class CMAS_ErrorCodes extends AbstractResourceErrors {

	public static final IResourceErrorCode	CMAS_INV_DATA						= new ResourceErrorCode(1, "CMAS_INV_DATA");
	public static final IResourceErrorCode	CMAS_REC_NOT_FOUND					= new ResourceErrorCode(2, "CMAS_REC_NOT_FOUND");
	public static final IResourceErrorCode	CMAS_REC_CHANGED					= new ResourceErrorCode(5, "CMAS_REC_CHANGED");
	/**
	 * From here the values are CMAS-specific and run from 21 to 24 without gaps; 3, 4 and 6 to 20
	 * are unused.
	 */
	public static final IResourceErrorCode	CMAS_NO_ACTION_TO_PERFORM			= new ResourceErrorCode(21, "CMAS_NO_ACTION_TO_PERFORM");
	public static final IResourceErrorCode	CMAS_SECURITY_NOT_ACTIVE			= new ResourceErrorCode(22, "CMAS_SECURITY_NOT_ACTIVE");
	public static final IResourceErrorCode	CMAS_INV_USERID						= new ResourceErrorCode(23, "CMAS_INV_USERID");
	public static final IResourceErrorCode	CMAS_INV_CMDTEXT					= new ResourceErrorCode(24, "CMAS_INV_CMDTEXT");

	private static final CMAS_ErrorCodes instance;

	static {
		instance = new CMAS_ErrorCodes();
	}

	public static final CMAS_ErrorCodes getInstance() {
		return instance;
	}
}
