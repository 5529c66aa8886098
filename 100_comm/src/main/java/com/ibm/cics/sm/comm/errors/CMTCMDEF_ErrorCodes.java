/*
 * Defines the error codes that a CMTCMDEF request can report, grouped by name prefix, and one
 * shared holder created once after the constants during class initialization. Codes 1, 2, 4 and 5
 * reuse the suffixes of the sibling classes. Everything from 21 to 39 is specific to this type and
 * has no gaps, so a new code would take 40.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class CMTCMDEF_ErrorCodes extends AbstractResourceErrors {

	public static final IResourceErrorCode	CMTCMDEF_INV_DATA					= new ResourceErrorCode(1, "CMTCMDEF_INV_DATA");
	public static final IResourceErrorCode	CMTCMDEF_REC_NOT_FOUND				= new ResourceErrorCode(2, "CMTCMDEF_REC_NOT_FOUND");
	public static final IResourceErrorCode	CMTCMDEF_REC_EXISTS					= new ResourceErrorCode(4, "CMTCMDEF_REC_EXISTS");
	public static final IResourceErrorCode	CMTCMDEF_REC_CHANGED				= new ResourceErrorCode(5, "CMTCMDEF_REC_CHANGED");
	/**
	 * 8 appears only in this class among the siblings here; 3 and 6 to 7 are unused.
	 */
	public static final IResourceErrorCode	CMTCMDEF_REPOSITORY_FAILURE			= new ResourceErrorCode(8, "CMTCMDEF_REPOSITORY_FAILURE");
	/**
	 * Codes 21 to 24 share the CMTCMDEF_CEDA_ prefix, and the last three differ only in the
	 * DEFINE, INSTALL or MOVE suffix.
	 */
	public static final IResourceErrorCode	CMTCMDEF_CEDA_TIMEOUT				= new ResourceErrorCode(21, "CMTCMDEF_CEDA_TIMEOUT");
	public static final IResourceErrorCode	CMTCMDEF_CEDA_FAILURE_DEFINE		= new ResourceErrorCode(22, "CMTCMDEF_CEDA_FAILURE_DEFINE");
	public static final IResourceErrorCode	CMTCMDEF_CEDA_FAILURE_INSTALL		= new ResourceErrorCode(23, "CMTCMDEF_CEDA_FAILURE_INSTALL");
	public static final IResourceErrorCode	CMTCMDEF_CEDA_FAILURE_MOVE			= new ResourceErrorCode(24, "CMTCMDEF_CEDA_FAILURE_MOVE");
	/**
	 * Codes 25 to 27 name three connection conditions (active, pending, reset) with consecutive
	 * numbers.
	 */
	public static final IResourceErrorCode	CMTCMDEF_CONNECTION_ACTIVE			= new ResourceErrorCode(25, "CMTCMDEF_CONNECTION_ACTIVE");
	public static final IResourceErrorCode	CMTCMDEF_CONNECTION_PENDING			= new ResourceErrorCode(26, "CMTCMDEF_CONNECTION_PENDING");
	public static final IResourceErrorCode	CMTCMDEF_CONNECTION_RESET			= new ResourceErrorCode(27, "CMTCMDEF_CONNECTION_RESET");
	/**
	 * 28 and 29 are the two duplicate codes, one for SYSID and one for APPLID.
	 */
	public static final IResourceErrorCode	CMTCMDEF_SYSID_DUP					= new ResourceErrorCode(28, "CMTCMDEF_SYSID_DUP");
	public static final IResourceErrorCode	CMTCMDEF_APPLID_DUP					= new ResourceErrorCode(29, "CMTCMDEF_APPLID_DUP");
	public static final IResourceErrorCode	CMTCMDEF_LINK_TYPE					= new ResourceErrorCode(30, "CMTCMDEF_LINK_TYPE");
	public static final IResourceErrorCode	CMTCMDEF_LINK_DATA					= new ResourceErrorCode(31, "CMTCMDEF_LINK_DATA");
	public static final IResourceErrorCode	CMTCMDEF_UNKNOWN_METH_STATUS		= new ResourceErrorCode(32, "CMTCMDEF_UNKNOWN_METH_STATUS");
	public static final IResourceErrorCode	CMTCMDEF_TIMEOUT					= new ResourceErrorCode(33, "CMTCMDEF_TIMEOUT");
	/**
	 * Codes 34 to 36 form the mismatch group, one each for TARGNAME, APPLID and SYSID.
	 */
	public static final IResourceErrorCode	CMTCMDEF_MISMATCH_TARGNAME			= new ResourceErrorCode(34, "CMTCMDEF_MISMATCH_TARGNAME");
	public static final IResourceErrorCode	CMTCMDEF_MISMATCH_APPLID			= new ResourceErrorCode(35, "CMTCMDEF_MISMATCH_APPLID");
	public static final IResourceErrorCode	CMTCMDEF_MISMATCH_SYSID				= new ResourceErrorCode(36, "CMTCMDEF_MISMATCH_SYSID");
	/**
	 * Codes 37 to 39 share the CMTCMDEF_CRTE_FAILURE_ prefix and end the numbering at 39.
	 */
	public static final IResourceErrorCode	CMTCMDEF_CRTE_FAILURE_DEFN			= new ResourceErrorCode(37, "CMTCMDEF_CRTE_FAILURE_DEFN");
	public static final IResourceErrorCode	CMTCMDEF_CRTE_FAILURE_COMP			= new ResourceErrorCode(38, "CMTCMDEF_CRTE_FAILURE_COMP");
	public static final IResourceErrorCode	CMTCMDEF_CRTE_FAILURE_DISC			= new ResourceErrorCode(39, "CMTCMDEF_CRTE_FAILURE_DISC");


	private static final CMTCMDEF_ErrorCodes instance;
	
	static {
		instance = new CMTCMDEF_ErrorCodes();

	}

	/**
	 * Returns the instance assigned in the static block, the same object on every call.
	 */
	public static final CMTCMDEF_ErrorCodes getInstance() {
		return instance;
	}
}
