/*
 * Declares the error codes for CSDLIST as public constants, each a ResourceErrorCode holding a
 * number and a name string equal to its field name. The numbers are 1, 2 and then 21 to 25, and
 * getInstance returns the one shared instance.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class CSDLIST_ErrorCodes extends AbstractResourceErrors {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Holdings 5655-S97 " //$NON-NLS-1$
			+ "(c) Copyright Acme Holdings 2010, 2012 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication " //$NON-NLS-1$
			+ "or disclosure restricted by GSA ADP Schedule Contract " //$NON-NLS-1$
			+ "with Acme Holdings"; //$NON-NLS-1$

	public static final IResourceErrorCode CSDLIST_INV_DATA = new ResourceErrorCode(1, "CSDLIST_INV_DATA"); //$NON-NLS-1$

	public static final IResourceErrorCode CSDLIST_REC_NOT_FOUND = new ResourceErrorCode(2, "CSDLIST_REC_NOT_FOUND"); //$NON-NLS-1$

	/**
	 * The install pair is 21 and 22 here, the reverse of CSDGROUP_ErrorCodes, where 21 and 22 are
	 * the action pair.
	 */
	public static final IResourceErrorCode CSDLIST_PARTIAL_INSTALL = new ResourceErrorCode(21,
			"CSDLIST_PARTIAL_INSTALL"); //$NON-NLS-1$

	public static final IResourceErrorCode CSDLIST_NOTHING_INSTALLED = new ResourceErrorCode(22,
			"CSDLIST_NOTHING_INSTALLED"); //$NON-NLS-1$

	/**
	 * PARTIAL_ACTION and NOTHING_ACTIONED take 23 and 24 here.
	 */
	public static final IResourceErrorCode CSDLIST_PARTIAL_ACTION = new ResourceErrorCode(23,
			"CSDLIST_PARTIAL_ACTION"); //$NON-NLS-1$

	public static final IResourceErrorCode CSDLIST_NOTHING_ACTIONED = new ResourceErrorCode(24,
			"CSDLIST_NOTHING_ACTIONED"); //$NON-NLS-1$

	/**
	 * CSD_ERROR is 25 here, the same as CSDINGRP_ErrorCodes but not CSDGROUP_ErrorCodes.
	 */
	public static final IResourceErrorCode CSDLIST_CSD_ERROR = new ResourceErrorCode(25, "CSDLIST_CSD_ERROR"); //$NON-NLS-1$

	/**
	 * Declared last, so every code is set before this constructor runs, and the same object is
	 * returned by each getInstance call.
	 */
	private static final CSDLIST_ErrorCodes instance = new CSDLIST_ErrorCodes();

	public static final CSDLIST_ErrorCodes getInstance() {
		return instance;
	}

}
