/*
 * Declares the error codes for CSDGROUP as public constants, each a ResourceErrorCode with a
 * number and a name string equal to its field name. The numbers are 1, 2 and then 21 to 26, and
 * getInstance returns the single instance built after them.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class CSDGROUP_ErrorCodes extends AbstractResourceErrors {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Holdings 5655-S97 " //$NON-NLS-1$
			+ "(c) Copyright Acme Holdings 2010, 2012 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication " //$NON-NLS-1$
			+ "or disclosure restricted by GSA ADP Schedule Contract " //$NON-NLS-1$
			+ "with Acme Holdings"; //$NON-NLS-1$

	public static final IResourceErrorCode CSDGROUP_INV_DATA = new ResourceErrorCode(1, "CSDGROUP_INV_DATA"); //$NON-NLS-1$

	public static final IResourceErrorCode CSDGROUP_REC_NOT_FOUND = new ResourceErrorCode(2, "CSDGROUP_REC_NOT_FOUND"); //$NON-NLS-1$

	/**
	 * Here PARTIAL_ACTION and NOTHING_ACTIONED are 21 and 22, and the install pair is 23 and 24.
	 * CSDLIST_ErrorCodes swaps these two pairs.
	 */
	public static final IResourceErrorCode CSDGROUP_PARTIAL_ACTION = new ResourceErrorCode(21,
			"CSDGROUP_PARTIAL_ACTION"); //$NON-NLS-1$

	public static final IResourceErrorCode CSDGROUP_NOTHING_ACTIONED = new ResourceErrorCode(22,
			"CSDGROUP_NOTHING_ACTIONED"); //$NON-NLS-1$

	public static final IResourceErrorCode CSDGROUP_PARTIAL_INSTALL = new ResourceErrorCode(23,
			"CSDGROUP_PARTIAL_INSTALL"); //$NON-NLS-1$

	public static final IResourceErrorCode CSDGROUP_NOTHING_INSTALLED = new ResourceErrorCode(24,
			"CSDGROUP_NOTHING_INSTALLED"); //$NON-NLS-1$

	public static final IResourceErrorCode CSDGROUP_REC_NOT_REMOVED = new ResourceErrorCode(25,
			"CSDGROUP_REC_NOT_REMOVED"); //$NON-NLS-1$

	/**
	 * CSD_ERROR is 26 here but 25 in CSDINGRP_ErrorCodes and CSDLIST_ErrorCodes.
	 */
	public static final IResourceErrorCode CSDGROUP_CSD_ERROR = new ResourceErrorCode(26, "CSDGROUP_CSD_ERROR"); //$NON-NLS-1$

	/**
	 * Declared after the codes, so they are assigned before the constructor runs. getInstance
	 * returns this object each time.
	 */
	private static final CSDGROUP_ErrorCodes instance = new CSDGROUP_ErrorCodes();

	public static final CSDGROUP_ErrorCodes getInstance() {
		return instance;
	}

}
