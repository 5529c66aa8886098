/*
 * Defines the numbered error codes for SESSDEF, each labelled with its own field name, and a
 * single instance returned by getInstance. Numbers 1 to 28 match RQMDEF_ErrorCodes in both value
 * and label suffix. From 29 onward the numbering is packed differently, so the two classes cannot
 * be mapped onto each other by number alone.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * <p>These are the SESSDEF specific error codes<p>
 */
public class SESSDEF_ErrorCodes extends AbstractResourceErrors{

	/**
	 * Up to 28, each number and suffix matches RQMDEF_ErrorCodes, for example 27 is INV_NAME in
	 * both classes. The gaps at 3 and 8 to 10 are also the same.
	 */
	public static final IResourceErrorCode SESSDEF_INV_DATA = new ResourceErrorCode(1, "SESSDEF_INV_DATA"); //$NON-NLS-1$
	public static final IResourceErrorCode SESSDEF_REC_NOT_FOUND = new ResourceErrorCode(2, "SESSDEF_REC_NOT_FOUND"); //$NON-NLS-1$
	public static final IResourceErrorCode SESSDEF_REC_EXISTS = new ResourceErrorCode(4, "SESSDEF_REC_EXISTS"); //$NON-NLS-1$
	public static final IResourceErrorCode SESSDEF_REC_CHANGED = new ResourceErrorCode(5, "SESSDEF_REC_CHANGED"); //$NON-NLS-1$
	public static final IResourceErrorCode SESSDEF_INV_RESTYPE = new ResourceErrorCode(6, "SESSDEF_INV_RESTYPE"); //$NON-NLS-1$
	public static final IResourceErrorCode SESSDEF_INV_VER = new ResourceErrorCode(7, "SESSDEF_INV_VER"); //$NON-NLS-1$
	public static final IResourceErrorCode SESSDEF_NON_MP = new ResourceErrorCode(11, "SESSDEF_NON_MP"); //$NON-NLS-1$
	public static final IResourceErrorCode SESSDEF_INV_CONTEXT = new ResourceErrorCode(12, "SESSDEF_INV_CONTEXT"); //$NON-NLS-1$
	public static final IResourceErrorCode SESSDEF_INCONSISTENT_SET = new ResourceErrorCode(13, "SESSDEF_INCONSISTENT_SET"); //$NON-NLS-1$
	public static final IResourceErrorCode SESSDEF_INV_RESGROUP = new ResourceErrorCode(14, "SESSDEF_INV_RESGROUP"); //$NON-NLS-1$
	public static final IResourceErrorCode SESSDEF_INV_ACTION = new ResourceErrorCode(21, "SESSDEF_INV_ACTION"); //$NON-NLS-1$
	public static final IResourceErrorCode SESSDEF_INV_RECADDR = new ResourceErrorCode(22, "SESSDEF_INV_RECADDR"); //$NON-NLS-1$
	public static final IResourceErrorCode SESSDEF_INV_RECLEN = new ResourceErrorCode(23, "SESSDEF_INV_RECLEN"); //$NON-NLS-1$
	public static final IResourceErrorCode SESSDEF_DIFF_VERSION = new ResourceErrorCode(24, "SESSDEF_DIFF_VERSION"); //$NON-NLS-1$
	public static final IResourceErrorCode SESSDEF_EARLY_NAMELIST_END = new ResourceErrorCode(25, "SESSDEF_EARLY_NAMELIST_END"); //$NON-NLS-1$
	public static final IResourceErrorCode SESSDEF_INV_NAMELIST = new ResourceErrorCode(26, "SESSDEF_INV_NAMELIST"); //$NON-NLS-1$
	public static final IResourceErrorCode SESSDEF_INV_NAME = new ResourceErrorCode(27, "SESSDEF_INV_NAME"); //$NON-NLS-1$
	public static final IResourceErrorCode SESSDEF_INV_MINNAME = new ResourceErrorCode(28, "SESSDEF_INV_MINNAME"); //$NON-NLS-1$
	/**
	 * Here the two classes part: 29 is INV_CSDGROUP in this class but NOTIFY in RQMDEF_ErrorCodes,
	 * where INV_CSDGROUP is 55. The codes from 29 to 37 run without gaps.
	 */
	public static final IResourceErrorCode SESSDEF_INV_CSDGROUP = new ResourceErrorCode(29, "SESSDEF_INV_CSDGROUP"); //$NON-NLS-1$
	public static final IResourceErrorCode SESSDEF_REC_NOT_REMOVED = new ResourceErrorCode(30, "SESSDEF_REC_NOT_REMOVED"); //$NON-NLS-1$
	public static final IResourceErrorCode SESSDEF_INV_RESOURCE = new ResourceErrorCode(31, "SESSDEF_INV_RESOURCE"); //$NON-NLS-1$
	public static final IResourceErrorCode SESSDEF_INV_CICS_RESTYPE = new ResourceErrorCode(32, "SESSDEF_INV_CICS_RESTYPE"); //$NON-NLS-1$
	public static final IResourceErrorCode SESSDEF_PARTIAL_ACTION = new ResourceErrorCode(33, "SESSDEF_PARTIAL_ACTION"); //$NON-NLS-1$
	public static final IResourceErrorCode SESSDEF_NOTHING_ACTIONED = new ResourceErrorCode(34, "SESSDEF_NOTHING_ACTIONED"); //$NON-NLS-1$
	public static final IResourceErrorCode SESSDEF_INV_BOTHTOAS = new ResourceErrorCode(35, "SESSDEF_INV_BOTHTOAS"); //$NON-NLS-1$
	public static final IResourceErrorCode SESSDEF_INV_NOTTOAS = new ResourceErrorCode(36, "SESSDEF_INV_NOTTOAS"); //$NON-NLS-1$
	/**
	 * This is the highest number here, so the next code would be 38. RQMDEF_ErrorCodes uses 63 for
	 * the matching suffix.
	 */
	public static final IResourceErrorCode SESSDEF_CSD_ERROR = new ResourceErrorCode(37, "SESSDEF_CSD_ERROR"); //$NON-NLS-1$
	

	/**
	 * Because static fields initialise in textual order, this instance is created after all the
	 * constants above are assigned.
	 */
	private static final SESSDEF_ErrorCodes instance = new SESSDEF_ErrorCodes();
	public static final SESSDEF_ErrorCodes getInstance() {
		return instance;
	}
}
