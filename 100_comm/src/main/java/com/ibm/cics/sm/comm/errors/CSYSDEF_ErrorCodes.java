/*
 * Defines the fixed error codes for the CSYSDEF table as static ResourceErrorCode constants, each
 * pairing an integer with a string equal to its field name. getInstance exposes a single shared
 * instance of the class. The numbers fall into two blocks: 1 to 6, then 21 to 32. No value repeats
 * within the class.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class CSYSDEF_ErrorCodes extends AbstractResourceErrors {

	/**
	 * This first block runs from 1 to 6. CSYSDEF_REC_CHANGED (5) and CSYSDEF_INV_RESTYPE (6)
	 * extend the 1 to 4 pattern that CSGLCGCS_ErrorCodes stops at.
	 */
	public static final IResourceErrorCode CSYSDEF_INV_DATA = new ResourceErrorCode(1, "CSYSDEF_INV_DATA"); //$NON-NLS-1$
	public static final IResourceErrorCode CSYSDEF_REC_NOT_FOUND = new ResourceErrorCode(2, "CSYSDEF_REC_NOT_FOUND"); //$NON-NLS-1$
	public static final IResourceErrorCode CSYSDEF_INV_REFERENCE = new ResourceErrorCode(3, "CSYSDEF_INV_REFERENCE"); //$NON-NLS-1$
	public static final IResourceErrorCode CSYSDEF_REC_EXISTS = new ResourceErrorCode(4, "CSYSDEF_REC_EXISTS"); //$NON-NLS-1$
	public static final IResourceErrorCode CSYSDEF_REC_CHANGED = new ResourceErrorCode(5, "CSYSDEF_REC_CHANGED"); //$NON-NLS-1$
	public static final IResourceErrorCode CSYSDEF_INV_RESTYPE = new ResourceErrorCode(6, "CSYSDEF_INV_RESTYPE"); //$NON-NLS-1$
	
	/**
	 * The table-specific codes restart at 21 and run without gaps to 32, leaving 7 to 20 unused.
	 */
	public static final IResourceErrorCode CSYSDEF_INV_SYS_NAME = new ResourceErrorCode(21, "CSYSDEF_INV_SYS_NAME"); //$NON-NLS-1$
	public static final IResourceErrorCode CSYSDEF_INV_MODEL_NAME = new ResourceErrorCode(22, "CSYSDEF_INV_MODEL_NAME"); //$NON-NLS-1$
	public static final IResourceErrorCode CSYSDEF_INV_RECADDR = new ResourceErrorCode(23, "CSYSDEF_INV_RECADDR"); //$NON-NLS-1$
	public static final IResourceErrorCode CSYSDEF_INV_RECLEN = new ResourceErrorCode(24, "CSYSDEF_INV_RECLEN"); //$NON-NLS-1$
	public static final IResourceErrorCode CSYSDEF_INCONSISTENT_SET = new ResourceErrorCode(25, "CSYSDEF_INCONSISTENT_SET"); //$NON-NLS-1$
	public static final IResourceErrorCode CSYSDEF_INCONSISTENT_SCOPES = new ResourceErrorCode(26, "CSYSDEF_INCONSISTENT_SCOPES"); //$NON-NLS-1$
	public static final IResourceErrorCode CSYSDEF_ASSOCIATION = new ResourceErrorCode(27, "CSYSDEF_ASSOCIATION"); //$NON-NLS-1$
	public static final IResourceErrorCode CSYSDEF_CYCLIC_GROUPS = new ResourceErrorCode(28, "CSYSDEF_CYCLIC_GROUPS"); //$NON-NLS-1$
	public static final IResourceErrorCode CSYSDEF_CICSSYS_IN_USE = new ResourceErrorCode(29, "CSYSDEF_CICSSYS_IN_USE"); //$NON-NLS-1$
	public static final IResourceErrorCode CSYSDEF_IS_PLATFORM_SYSGROUP = new ResourceErrorCode(30, "CSYSDEF_IS_PLATFORM_SYSGROUP"); //$NON-NLS-1$
	public static final IResourceErrorCode CSYSDEF_IS_PLATFORM_SYSTEM = new ResourceErrorCode(31, "CSYSDEF_IS_PLATFORM_SYSTEM"); //$NON-NLS-1$
	/**
	 * As with every other constant, the name string matches the field name exactly. The missing
	 * space after the comma is only a matter of layout.
	 */
	public static final IResourceErrorCode CSYSDEF_PLATFORM_PROTECT_FIELD = new ResourceErrorCode(32,"CSYSDEF_PLATFORM_PROTECT_FIELD");  //$NON-NLS-1$
	
	/**
	 * This instance is created eagerly when the class loads, and getInstance returns this same
	 * object on every call. Because it is declared after the constants, they are all initialized
	 * before it is built.
	 */
	private static final CSYSDEF_ErrorCodes instance = new CSYSDEF_ErrorCodes();

	public final static CSYSDEF_ErrorCodes getInstance() {
		return CSYSDEF_ErrorCodes.instance;
	}

	
}
