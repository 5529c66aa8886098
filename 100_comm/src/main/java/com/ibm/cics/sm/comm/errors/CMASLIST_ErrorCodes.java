package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * Error codes for the CMASLIST resource type.
 */
public class CMASLIST_ErrorCodes extends AbstractResourceErrors {

	/**
	 * The internal data could not be converted
	 */
	public static final IResourceErrorCode	CMASLIST_INV_DATA						= new ResourceErrorCode(1, "CMASLIST_INV_DATA");
	/**
	 * The request was executed properly, but no records were found
	 */
	public static final IResourceErrorCode	CMASLIST_REC_NOT_FOUND					= new ResourceErrorCode(2, "CMASLIST_REC_NOT_FOUND");
	/**
	 * API request is invalid for CICS Security is not active
	 */
	public static final IResourceErrorCode	CMASLIST_SECURITY_NOT_ACTIVE			= new ResourceErrorCode(22, "CMASLIST_SECURITY_NOT_ACTIVE");
	/**
	 * The USERID attribute is invalid.
	 */
	public static final IResourceErrorCode	CMASLIST_INV_USERID						= new ResourceErrorCode(23, "CMASLIST_INV_USERID");

	/**
	 * Built once in the static block, after the four codes above have been assigned. Codes 22 and
	 * 23 use the same numbers and suffixes as in CMAS_ErrorCodes.
	 */
	private static final CMASLIST_ErrorCodes instance;

	static {
		instance = new CMASLIST_ErrorCodes();
	}

	/**
	 * Always returns that same instance.
	 */
	public static final CMASLIST_ErrorCodes getInstance() {
		return instance;
	}
}
