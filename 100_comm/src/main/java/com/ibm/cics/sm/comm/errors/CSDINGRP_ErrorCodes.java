/*
 * Declares the error codes for CSDINGRP as public constants, each a ResourceErrorCode pairing a
 * number with its own field name. getInstance returns the one instance the class builds.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class CSDINGRP_ErrorCodes extends AbstractResourceErrors {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Holdings 5655-S97 " //$NON-NLS-1$
			+ "(c) Copyright Acme Holdings 2010, 2012 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication " //$NON-NLS-1$
			+ "or disclosure restricted by GSA ADP Schedule Contract " //$NON-NLS-1$
			+ "with Acme Holdings"; //$NON-NLS-1$

	public static final IResourceErrorCode CSDINGRP_INV_DATA = new ResourceErrorCode(1, "CSDINGRP_INV_DATA"); //$NON-NLS-1$

	public static final IResourceErrorCode CSDINGRP_REC_NOT_FOUND = new ResourceErrorCode(2, "CSDINGRP_REC_NOT_FOUND"); //$NON-NLS-1$

	/**
	 * Numbering jumps from 2 to 23, so 21 and 22 carry no code here. The 23 and 24 pair matches
	 * the numbers CSDGROUP_ErrorCodes gives the same suffixes.
	 */
	public static final IResourceErrorCode CSDINGRP_PARTIAL_INSTALL = new ResourceErrorCode(23,
			"CSDINGRP_PARTIAL_INSTALL"); //$NON-NLS-1$

	public static final IResourceErrorCode CSDINGRP_NOTHING_INSTALLED = new ResourceErrorCode(24,
			"CSDINGRP_NOTHING_INSTALLED"); //$NON-NLS-1$

	/**
	 * This is 25 here, while CSDGROUP_ErrorCodes uses 26 for CSD_ERROR.
	 */
	public static final IResourceErrorCode CSDINGRP_CSD_ERROR = new ResourceErrorCode(25, "CSDINGRP_CSD_ERROR"); //$NON-NLS-1$

	/**
	 * Created once, after all the codes, during class initialization.
	 */
	private static final CSDINGRP_ErrorCodes instance = new CSDINGRP_ErrorCodes();

	public static final CSDINGRP_ErrorCodes getInstance() {
		return instance;
	}

}
