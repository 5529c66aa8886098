/*
 * Defines twelve error codes for this resource type, numbered 1 to 5 and 21 to 27, and hands out
 * one shared instance of the class from getInstance.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class WLMGROUP_ErrorCodes extends AbstractResourceErrors {
	/**
	 * Notice text split over concatenated literals; each //$NON-NLS-1$ marker tells Eclipse string
	 * externalization to leave that literal untranslated.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Widgets 5655-S97 " //$NON-NLS-1$
			+ "(c) Copyright Acme Widgets 2011, 2012 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Acme Widgets."; //$NON-NLS-1$
	
	public final static IResourceErrorCode WLMGROUP_INV_DATA = new ResourceErrorCode(1, "WLMGROUP_INV_DATA"); //$NON-NLS-1$
	public final static IResourceErrorCode WLMGROUP_REC_NOT_FOUND = new ResourceErrorCode(2, "WLMGROUP_REC_NOT_FOUND"); //$NON-NLS-1$
	/**
	 * The suffix here is INV_REF, where the WLMDEF, WLMINGRP and WLMINSPC classes use
	 * INV_REFERENCE for number 3.
	 */
	public final static IResourceErrorCode WLMGROUP_INV_REF = new ResourceErrorCode(3, "WLMGROUP_INV_REF"); //$NON-NLS-1$
	public final static IResourceErrorCode WLMGROUP_REC_EXISTS = new ResourceErrorCode(4, "WLMGROUP_REC_EXISTS"); //$NON-NLS-1$
	public final static IResourceErrorCode WLMGROUP_REC_CHANGED = new ResourceErrorCode(5, "WLMGROUP_REC_CHANGED"); //$NON-NLS-1$
	/**
	 * The second run starts at 21 after a gap from 6 to 20; numbers 22 to 26 carry the same name
	 * suffixes as in WLMDEF_ErrorCodes, while 21 and 27 differ between the two.
	 */
	public final static IResourceErrorCode WLMGROUP_NO_WLMGROUP = new ResourceErrorCode(21, "WLMGROUP_NO_WLMGROUP"); //$NON-NLS-1$
	public final static IResourceErrorCode WLMGROUP_NO_WORKLOAD = new ResourceErrorCode(22, "WLMGROUP_NO_WORKLOAD"); //$NON-NLS-1$
	public final static IResourceErrorCode WLMGROUP_WORKLOAD_FROZEN = new ResourceErrorCode(23, "WLMGROUP_WORKLOAD_FROZEN"); //$NON-NLS-1$
	public final static IResourceErrorCode WLMGROUP_MAL_PENDING = new ResourceErrorCode(24, "WLMGROUP_MAL_PENDING"); //$NON-NLS-1$
	public final static IResourceErrorCode WLMGROUP_PARMS_IGNORED = new ResourceErrorCode(25, "WLMGROUP_PARMS_IGNORED"); //$NON-NLS-1$
	public final static IResourceErrorCode WLMGROUP_NODEFS_INSTALLED = new ResourceErrorCode(26, "WLMGROUP_NODEFS_INSTALLED"); //$NON-NLS-1$
	public final static IResourceErrorCode WLMGROUP_NODEFS_ASSOCIATED = new ResourceErrorCode(27, "WLMGROUP_NODEFS_ASSOCIATED"); //$NON-NLS-1$
	
	/**
	 * Created once during class initialization, after the code fields above, and shared by every
	 * getInstance call.
	 */
	private final static WLMGROUP_ErrorCodes instance = new WLMGROUP_ErrorCodes();

	public final static WLMGROUP_ErrorCodes getInstance() {
		return instance;
	}
}
