/*
 * Defines the fixed error codes for the CSGLCGCS table as static ResourceErrorCode constants, each
 * pairing an integer with a string identical to its field name. getInstance exposes one shared
 * instance of the class. All values are built once, during class initialization, and the final
 * fields are never reassigned.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class CSGLCGCS_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Codes 1 to 4 form the first block. The next block starts at 21, so no constant here uses 5
	 * to 20.
	 */
	public static final IResourceErrorCode CSGLCGCS_INV_DATA = new ResourceErrorCode(1, "CSGLCGCS_INV_DATA"); //$NON-NLS-1$
	public static final IResourceErrorCode CSGLCGCS_REC_NOT_FOUND = new ResourceErrorCode(2, "CSGLCGCS_REC_NOT_FOUND"); //$NON-NLS-1$
	public static final IResourceErrorCode CSGLCGCS_INV_REFERENCE = new ResourceErrorCode(3, "CSGLCGCS_INV_REFERENCE"); //$NON-NLS-1$
	public static final IResourceErrorCode CSGLCGCS_REC_EXISTS = new ResourceErrorCode(4, "CSGLCGCS_REC_EXISTS"); //$NON-NLS-1$

	public static final IResourceErrorCode CSGLCGCS_ASSOCIATION = new ResourceErrorCode(21, "CSGLCGCS_ASSOCIATION"); //$NON-NLS-1$
	public static final IResourceErrorCode CSGLCGCS_INCONSISTENT_SET = new ResourceErrorCode(22, "CSGLCGCS_INCONSISTENT_SET"); //$NON-NLS-1$
	public static final IResourceErrorCode CSGLCGCS_INCONSISTENT_SCOPES = new ResourceErrorCode(23, "CSGLCGCS_INCONSISTENT_SCOPES"); //$NON-NLS-1$
	public static final IResourceErrorCode CSGLCGCS_UNKNOWN_SCOPE = new ResourceErrorCode(24, "CSGLCGCS_UNKNOWN_SCOPE"); //$NON-NLS-1$
	public static final IResourceErrorCode CSGLCGCS_INV_ATTR = new ResourceErrorCode(25, "CSGLCGCS_INV_ATTR"); //$NON-NLS-1$
	public static final IResourceErrorCode CSGLCGCS_IS_PLATFORM_SYSGROUP = new ResourceErrorCode(26, "CSGLCGCS_IS_PLATFORM_SYSGROUP"); //$NON-NLS-1$
	public static final IResourceErrorCode CSGLCGCS_CICSSYS_IN_USE = new ResourceErrorCode(27, "CSGLCGCS_CICSSYS_IN_USE"); //$NON-NLS-1$
	public static final IResourceErrorCode CSGLCGCS_INVALID_SCOPE = new ResourceErrorCode(28, "CSGLCGCS_INVALID_SCOPE"); //$NON-NLS-1$
	
	/**
	 * This field is declared after every constant. Static initialization runs in textual order, so
	 * all the constants are already set when this constructor runs.
	 */
	private static final CSGLCGCS_ErrorCodes instance = new CSGLCGCS_ErrorCodes();

	public final static CSGLCGCS_ErrorCodes getInstance() {
		return CSGLCGCS_ErrorCodes.instance;
	}

	
}
