/*
 * Defines the error codes for the APPLCTN resource as public static constants numbered 1 to 16
 * with no gaps, each pairing a number with a mnemonic identical to its field name. It also exposes
 * one shared instance, and the lookups inherited by that instance resolve these constants. The
 * base class finds the constants by reflection over public fields, so adding a code only means
 * adding another public static field of type IResourceErrorCode, with no separate registration
 * step.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class APPLCTN_ErrorCodes extends AbstractResourceErrors {
	
	/**
	 * Numbers are local to this class. Number 1 here and number 1 in another error-code class are
	 * different codes, because each class's instance builds its own map.
	 */
	public static final IResourceErrorCode APPLCTN_REC_NOT_FOUND = new ResourceErrorCode(1, "APPLCTN_REC_NOT_FOUND");
	
	public static final IResourceErrorCode APPLCTN_DISABLED_SOME_BUNDLES = new ResourceErrorCode(2, "APPLCTN_DISABLED_SOME_BUNDLES");
	
	public static final IResourceErrorCode APPLCTN_DISCARDED_SOME_BUNDLES = new ResourceErrorCode(3, "APPLCTN_DISCARDED_SOME_BUNDLES");
	
	public static final IResourceErrorCode APPLCTN_DISCARDED_NO_BUNDLES = new ResourceErrorCode(4, "APPLCTN_DISCARDED_NO_BUNDLES");
	
	public static final IResourceErrorCode APPLCTN_ENABLED_SOME_BUNDLES = new ResourceErrorCode(5, "APPLCTN_ENABLED_SOME_BUNDLES");
	
	public static final IResourceErrorCode APPLCTN_ENABLED_NO_BUNDLES = new ResourceErrorCode(6, "APPLCTN_ENABLED_NO_BUNDLES");
	
	public static final IResourceErrorCode APPLCTN_DISABLED_NO_BUNDLES = new ResourceErrorCode(7, "APPLCTN_DISABLED_NO_BUNDLES");
	
	public static final IResourceErrorCode APPLCTN_STATUS_CHANGING = new ResourceErrorCode(8, "APPLCTN_STATUS_CHANGING");
	
	public static final IResourceErrorCode APPLCTN_NOT_DISABLED = new ResourceErrorCode(9, "APPLCTN_NOT_DISABLED");
	
	public static final IResourceErrorCode APPLCTN_BUSY = new ResourceErrorCode(10, "APPLCTN_BUSY");
	
	public static final IResourceErrorCode APPLCTN_AVAILABLE_NO_BUNDLES = new ResourceErrorCode(11, "APPLCTN_AVAILABLE_NO_BUNDLES");
	
	public static final IResourceErrorCode APPLCTN_AVAILABLE_SOME_BUNDLES = new ResourceErrorCode(12, "APPLCTN_AVAILABLE_SOME_BUNDLES");
	
	public static final IResourceErrorCode APPLCTN_UNAVAIL_NO_BUNDLES = new ResourceErrorCode(13, "APPLCTN_UNAVAIL_NO_BUNDLES");
	
	public static final IResourceErrorCode APPLCTN_UNAVAIL_SOME_BUNDLES = new ResourceErrorCode(14, "APPLCTN_UNAVAIL_SOME_BUNDLES");
	
	public static final IResourceErrorCode APPLCTN_NOT_UNAVAILABLE = new ResourceErrorCode(15, "APPLCTN_NOT_UNAVAILABLE");
	
	public static final IResourceErrorCode APPLCTN_NOT_ENABLED = new ResourceErrorCode(16, "APPLCTN_NOT_ENABLED");
	
	/**
	 * Declared after the constants, so static initialisation has set every constant before this
	 * object exists. It is private and not of an error-code type, so the reflective scan over
	 * public error-code fields never picks it up.
	 */
	private final static APPLCTN_ErrorCodes instance = new APPLCTN_ErrorCodes();
	
	public static final APPLCTN_ErrorCodes getInstance() {
		return instance;
	}
}
