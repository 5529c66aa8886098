/*
 * Defines the fixed error codes for the CSYSGRP table as static ResourceErrorCode constants, each
 * pairing an integer with a string equal to its field name. getInstance hands out one shared
 * instance. The values form two gap-free blocks, 1 to 5 and 21 to 30.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class CSYSGRP_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Numbers 1 to 5 use the same names, apart from the prefix, as in CSYSDEF_ErrorCodes. Each
	 * class builds its own objects, so a numeric value alone does not show which table a code
	 * belongs to.
	 */
	public static final IResourceErrorCode CSYSGRP_INV_DATA = new ResourceErrorCode(1, "CSYSGRP_INV_DATA"); //$NON-NLS-1$
	public static final IResourceErrorCode CSYSGRP_REC_NOT_FOUND = new ResourceErrorCode(2, "CSYSGRP_REC_NOT_FOUND"); //$NON-NLS-1$
	public static final IResourceErrorCode CSYSGRP_INV_REFERENCE = new ResourceErrorCode(3, "CSYSGRP_INV_REFERENCE"); //$NON-NLS-1$
	public static final IResourceErrorCode CSYSGRP_REC_EXISTS = new ResourceErrorCode(4, "CSYSGRP_REC_EXISTS"); //$NON-NLS-1$
	public static final IResourceErrorCode CSYSGRP_REC_CHANGED = new ResourceErrorCode(5, "CSYSGRP_REC_CHANGED"); //$NON-NLS-1$

	/**
	 * Table-specific codes run from 21 to 30. For example, 25 here is CSYSGRP_CYCLIC_GROUPS, while
	 * 25 in CSYSDEF_ErrorCodes is CSYSDEF_INCONSISTENT_SET.
	 */
	public static final IResourceErrorCode CSYSGRP_INV_GROUP = new ResourceErrorCode(21, "CSYSGRP_INV_GROUP"); //$NON-NLS-1$
	public static final IResourceErrorCode CSYSGRP_SYSGROUP_IN_USE = new ResourceErrorCode(22, "CSYSGRP_SYSGROUP_IN_USE"); //$NON-NLS-1$
	public static final IResourceErrorCode CSYSGRP_ASSOCIATION = new ResourceErrorCode(23, "CSYSGRP_ASSOCIATION"); //$NON-NLS-1$
	public static final IResourceErrorCode CSYSGRP_INCONSISTENT_SET = new ResourceErrorCode(24, "CSYSGRP_INCONSISTENT_SET"); //$NON-NLS-1$
	public static final IResourceErrorCode CSYSGRP_CYCLIC_GROUPS = new ResourceErrorCode(25, "CSYSGRP_CYCLIC_GROUPS"); //$NON-NLS-1$
	public static final IResourceErrorCode CSYSGRP_INCONSISTENT_SCOPES = new ResourceErrorCode(26, "CSYSGRP_INCONSISTENT_SCOPES"); //$NON-NLS-1$
	public static final IResourceErrorCode CSYSGRP_IS_PLATFORM_SYSGROUP = new ResourceErrorCode(27, "CSYSGRP_IS_PLATFORM_SYSGROUP"); //$NON-NLS-1$
	public static final IResourceErrorCode CSYSGRP_NOT_PLATFORM_SYSGROUP = new ResourceErrorCode(28, "CSYSGRP_NOT_PLATFORM_SYSGROUP"); //$NON-NLS-1$
	public static final IResourceErrorCode CSYSGRP_INV_REGIONTYPE = new ResourceErrorCode(29, "CSYSGRP_INV_REGIONTYPE"); //$NON-NLS-1$
	public static final IResourceErrorCode CSYSGRP_INV_PLATDEF = new ResourceErrorCode(30, "CSYSGRP_INV_PLATDEF"); //$NON-NLS-1$
	
	/**
	 * This instance is initialized after all the constants, and getInstance returns it on every
	 * call.
	 */
	private static final CSYSGRP_ErrorCodes instance = new CSYSGRP_ErrorCodes();

	public final static CSYSGRP_ErrorCodes getInstance() {
		return CSYSGRP_ErrorCodes.instance;
	}

	
}
