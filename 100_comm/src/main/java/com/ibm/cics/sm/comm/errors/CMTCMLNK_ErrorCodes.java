/*
 * Defines the error codes that a CMTCMLNK request can report and exposes one shared holder,
 * created during class initialization after the constants. Only 1 and 2 follow the common sibling
 * suffixes; 21 to 30 are specific to this type and contiguous.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class CMTCMLNK_ErrorCodes extends AbstractResourceErrors {

	public static final IResourceErrorCode	CMTCMLNK_INV_DATA					= new ResourceErrorCode(1, "CMTCMLNK_INV_DATA");
	public static final IResourceErrorCode	CMTCMLNK_REC_NOT_FOUND				= new ResourceErrorCode(2, "CMTCMLNK_REC_NOT_FOUND");
	/**
	 * Most codes in the run from 21 to 30 use the CMTCMLNK_LINK_ prefix and describe a link
	 * condition; 24 to 27 fall outside that prefix.
	 */
	public static final IResourceErrorCode	CMTCMLNK_LINK_IS_ACTIVE				= new ResourceErrorCode(21, "CMTCMLNK_LINK_IS_ACTIVE");
	public static final IResourceErrorCode	CMTCMLNK_LINK_RESET					= new ResourceErrorCode(22, "CMTCMLNK_LINK_RESET");
	public static final IResourceErrorCode	CMTCMLNK_LINK_PENDING				= new ResourceErrorCode(23, "CMTCMLNK_LINK_PENDING");
	public static final IResourceErrorCode	CMTCMLNK_DISCARD_FAILED				= new ResourceErrorCode(24, "CMTCMLNK_DISCARD_FAILED");
	public static final IResourceErrorCode	CMTCMLNK_CICS_FAILURE				= new ResourceErrorCode(25, "CMTCMLNK_CICS_FAILURE");
	/**
	 * 26 and 27 both end in _MISSING, one for the record name and one for the plex name.
	 */
	public static final IResourceErrorCode	CMTCMLNK_RECNAME_MISSING			= new ResourceErrorCode(26, "CMTCMLNK_RECNAME_MISSING");
	public static final IResourceErrorCode	CMTCMLNK_PLEXNAME_MISSING			= new ResourceErrorCode(27, "CMTCMLNK_PLEXNAME_MISSING");
	public static final IResourceErrorCode	CMTCMLNK_LINK_NOTINSERVICE			= new ResourceErrorCode(28, "CMTCMLNK_LINK_NOTINSERVICE");
	public static final IResourceErrorCode	CMTCMLNK_LINK_NOTACQUIRED			= new ResourceErrorCode(29, "CMTCMLNK_LINK_NOTACQUIRED");
	/**
	 * 30 is the highest value, so the next free number is 31.
	 */
	public static final IResourceErrorCode	CMTCMLNK_LINK_NOTLU62				= new ResourceErrorCode(30, "CMTCMLNK_LINK_NOTLU62");

	private static final CMTCMLNK_ErrorCodes instance;
	
	static {
		instance = new CMTCMLNK_ErrorCodes();

	}

	public static final CMTCMLNK_ErrorCodes getInstance() {
		return instance;
	}
}
