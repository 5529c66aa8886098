/*
 * Declares four error codes for this resource type, numbered 1 to 4, and one shared instance of
 * the class returned by getInstance.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class WLMINGRP_ErrorCodes extends AbstractResourceErrors {
	final static String COPYRIGHT = "Licensed Materials - Property of Acme Widgets 5655-S97 " //$NON-NLS-1$
			+ "(c) Copyright Acme Widgets 2011, 2012 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Acme Widgets."; //$NON-NLS-1$
	/**
	 * Each code's name string equals its field name, and WLMINSPC_ErrorCodes uses the same numbers
	 * and suffixes.
	 */
	public final static IResourceErrorCode WLMINGRP_INV_DATA = new ResourceErrorCode(1, "WLMINGRP_INV_DATA"); //$NON-NLS-1$
	public final static IResourceErrorCode WLMINGRP_REC_NOT_FOUND = new ResourceErrorCode(2, "WLMINGRP_REC_NOT_FOUND"); //$NON-NLS-1$
	public final static IResourceErrorCode WLMINGRP_INV_REFERENCE = new ResourceErrorCode(3, "WLMINGRP_INV_REFERENCE"); //$NON-NLS-1$
	public final static IResourceErrorCode WLMINGRP_REC_EXISTS = new ResourceErrorCode(4, "WLMINGRP_REC_EXISTS"); //$NON-NLS-1$
	
	/**
	 * Built when the class is initialized, after the four codes above.
	 */
	private final static WLMINGRP_ErrorCodes instance = new WLMINGRP_ErrorCodes();

	public final static WLMINGRP_ErrorCodes getInstance() {
		return instance;
	}
}
