/*
 * Defines the numbered error codes for SYSLINK, each labelled with its own field name, and a
 * single instance returned by getInstance. Several suffixes also appear in RQMDEF_ErrorCodes but
 * carry different numbers here. Codes should therefore be compared only within this class.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * <p>These are the SYSLINK specific error codes<p>
 */
public class SYSLINK_ErrorCodes extends AbstractResourceErrors{

	/**
	 * Below 21 the numbers are 1, 2, 4, 6, 7, 11 and 12. There is no 5, and no 13 or 14, unlike
	 * RQMDEF_ErrorCodes.
	 */
	public static final IResourceErrorCode SYSLINK_INV_DATA = new ResourceErrorCode(1, "SYSLINK_INV_DATA"); //$NON-NLS-1$
	public static final IResourceErrorCode SYSLINK_REC_NOT_FOUND = new ResourceErrorCode(2, "SYSLINK_REC_NOT_FOUND"); //$NON-NLS-1$
	public static final IResourceErrorCode SYSLINK_REC_EXISTS = new ResourceErrorCode(4, "SYSLINK_REC_EXISTS"); //$NON-NLS-1$
	public static final IResourceErrorCode SYSLINK_INV_RESTYPE = new ResourceErrorCode(6, "SYSLINK_INV_RESTYPE"); //$NON-NLS-1$
	public static final IResourceErrorCode SYSLINK_INV_VER = new ResourceErrorCode(7, "SYSLINK_INV_VER"); //$NON-NLS-1$
	public static final IResourceErrorCode SYSLINK_NON_MP = new ResourceErrorCode(11, "SYSLINK_NON_MP"); //$NON-NLS-1$
	public static final IResourceErrorCode SYSLINK_INV_CONTEXT = new ResourceErrorCode(12, "SYSLINK_INV_CONTEXT"); //$NON-NLS-1$
	/**
	 * From 21 the order differs from RQMDEF_ErrorCodes: INV_RECADDR is 21 and INV_ACTION is 23
	 * here, against 22 and 21 there. From 21 to 37 every number is used once.
	 */
	public static final IResourceErrorCode SYSLINK_INV_RECADDR = new ResourceErrorCode(21, "SYSLINK_INV_RECADDR"); //$NON-NLS-1$
	public static final IResourceErrorCode SYSLINK_INV_RECLEN = new ResourceErrorCode(22, "SYSLINK_INV_RECLEN"); //$NON-NLS-1$
	public static final IResourceErrorCode SYSLINK_INV_ACTION = new ResourceErrorCode(23, "SYSLINK_INV_ACTION"); //$NON-NLS-1$
	public static final IResourceErrorCode SYSLINK_LOGICAL_DUP = new ResourceErrorCode(24, "SYSLINK_LOGICAL_DUP"); //$NON-NLS-1$
	public static final IResourceErrorCode SYSLINK_INV_MAJNAME = new ResourceErrorCode(25, "SYSLINK_INV_MAJNAME"); //$NON-NLS-1$
	public static final IResourceErrorCode SYSLINK_INV_MINNAME = new ResourceErrorCode(26, "SYSLINK_INV_MINNAME"); //$NON-NLS-1$
	public static final IResourceErrorCode SYSLINK_INV_QUALNAME = new ResourceErrorCode(27, "SYSLINK_INV_QUALNAME"); //$NON-NLS-1$
	public static final IResourceErrorCode SYSLINK_INV_FORTHNME = new ResourceErrorCode(28, "SYSLINK_INV_FORTHNME"); //$NON-NLS-1$
	public static final IResourceErrorCode SYSLINK_NOTIFY = new ResourceErrorCode(29, "SYSLINK_NOTIFY"); //$NON-NLS-1$
	public static final IResourceErrorCode SYSLINK_PARTIAL_INSTALL = new ResourceErrorCode(30, "SYSLINK_PARTIAL_INSTALL"); //$NON-NLS-1$
	public static final IResourceErrorCode SYSLINK_NOTHING_INSTALLED = new ResourceErrorCode(31, "SYSLINK_NOTHING_INSTALLED"); //$NON-NLS-1$
	public static final IResourceErrorCode SYSLINK_NO_ACTIVE_SYSTEMS = new ResourceErrorCode(32, "SYSLINK_NO_ACTIVE_SYSTEMS"); //$NON-NLS-1$
	public static final IResourceErrorCode SYSLINK_INV_NAMELIST = new ResourceErrorCode(33, "SYSLINK_INV_NAMELIST"); //$NON-NLS-1$
	public static final IResourceErrorCode SYSLINK_INV_NOTIFY = new ResourceErrorCode(34, "SYSLINK_INV_NOTIFY"); //$NON-NLS-1$
	public static final IResourceErrorCode SYSLINK_INV_FORCEINS = new ResourceErrorCode(35, "SYSLINK_INV_FORCEINS"); //$NON-NLS-1$
	public static final IResourceErrorCode SYSLINK_INV_STATECHK = new ResourceErrorCode(36, "SYSLINK_INV_STATECHK"); //$NON-NLS-1$
	/**
	 * This is the highest number, 37, so an appended code would take 38.
	 */
	public static final IResourceErrorCode SYSLINK_INV_LINKTYPE = new ResourceErrorCode(37, "SYSLINK_INV_LINKTYPE"); //$NON-NLS-1$
	

	/**
	 * This instance is created after the constants above, since static fields initialise in
	 * textual order.
	 */
	private static final SYSLINK_ErrorCodes instance = new SYSLINK_ErrorCodes();
	public static final SYSLINK_ErrorCodes getInstance() {
		return instance;
	}
}
