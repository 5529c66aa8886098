/*
 * Defines a fixed set of error codes, each pairing a number with the name of its own constant, and
 * exposes one shared instance of the holder class through a static accessor.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class CSGLCGCG_ErrorCodes extends AbstractResourceErrors {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor "
			+ "5655-S97 " //$NON-NLS-1$
			+ "(c) Copyright Example Vendor 2011 All Rights Reserved. US Government Users "
			+ "Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * Each name string matches its field name, so keep both in step when adding or renaming a
	 * code.
	 */
	public static final IResourceErrorCode CSGLCGCG_INV_DATA = new ResourceErrorCode(1, "CSGLCGCG_INV_DATA"); //$NON-NLS-1$

	public static final IResourceErrorCode CSGLCGCG_REC_NOT_FOUND = new ResourceErrorCode(2, "CSGLCGCG_REC_NOT_FOUND"); //$NON-NLS-1$

	public static final IResourceErrorCode CSGLCGCG_INV_REFERENCE = new ResourceErrorCode(3, "CSGLCGCG_INV_REFERENCE"); //$NON-NLS-1$

	public static final IResourceErrorCode CSGLCGCG_REC_EXISTS = new ResourceErrorCode(4, "CSGLCGCG_REC_EXISTS"); //$NON-NLS-1$

	/**
	 * Numbering jumps from 4 to 21 here; the values are not contiguous, so a new code must not
	 * reuse any number already taken.
	 */
	public static final IResourceErrorCode CSGLCGCG_ASSOCIATION = new ResourceErrorCode(21, "CSGLCGCG_ASSOCIATION"); //$NON-NLS-1$

	public static final IResourceErrorCode CSGLCGCG_INCONSISTENT_SET = new ResourceErrorCode(22, "CSGLCGCG_INCONSISTENT_SET"); //$NON-NLS-1$

	public static final IResourceErrorCode CSGLCGCG_CYCLIC_GROUPS = new ResourceErrorCode(23, "CSGLCGCG_CYCLIC_GROUPS"); //$NON-NLS-1$

	public static final IResourceErrorCode CSGLCGCG_INCONSISTENT_SCOPES = new ResourceErrorCode(24, "CSGLCGCG_INCONSISTENT_SCOPES"); //$NON-NLS-1$

	public static final IResourceErrorCode CSGLCGCG_INV_ATTR = new ResourceErrorCode(25, "CSGLCGCG_INV_ATTR"); //$NON-NLS-1$

	/**
	 * Built eagerly during class initialization, so getInstance returns this same object on every
	 * call without any locking.
	 */
	private static final CSGLCGCG_ErrorCodes instance = new CSGLCGCG_ErrorCodes();

	public static final CSGLCGCG_ErrorCodes getInstance() {
		return instance;
	}

}
