/*
 * Lists the error codes for this resource type as IResourceErrorCode constants, each pairing a
 * number with a name equal to its field name, and offers one shared instance of the class through
 * getInstance. The numbers fall into two runs, 1 to 5 and 21 to 28.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class WLMDEF_ErrorCodes extends AbstractResourceErrors {
	final static String COPYRIGHT = "Licensed Materials - Property of Acme Widgets 5655-S97 " //$NON-NLS-1$
			+ "(c) Copyright Acme Widgets 2011, 2012 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Acme Widgets."; //$NON-NLS-1$
	/**
	 * Codes 1 to 4 carry the same numbers and name suffixes as in WLMINGRP_ErrorCodes and
	 * WLMINSPC_ErrorCodes.
	 */
	public final static IResourceErrorCode WLMDEF_INV_DATA = new ResourceErrorCode(1, "WLMDEF_INV_DATA"); //$NON-NLS-1$
	public final static IResourceErrorCode WLMDEF_REC_NOT_FOUND = new ResourceErrorCode(2, "WLMDEF_REC_NOT_FOUND"); //$NON-NLS-1$
	public final static IResourceErrorCode WLMDEF_INV_REFERENCE = new ResourceErrorCode(3, "WLMDEF_INV_REFERENCE"); //$NON-NLS-1$
	public final static IResourceErrorCode WLMDEF_REC_EXISTS = new ResourceErrorCode(4, "WLMDEF_REC_EXISTS"); //$NON-NLS-1$
	public final static IResourceErrorCode WLMDEF_REC_CHANGED = new ResourceErrorCode(5, "WLMDEF_REC_CHANGED"); //$NON-NLS-1$
	public final static IResourceErrorCode WLMDEF_NO_WLMDEF = new ResourceErrorCode(21, "WLMDEF_NO_WLMDEF"); //$NON-NLS-1$
	public final static IResourceErrorCode WLMDEF_NO_WORKLOAD = new ResourceErrorCode(22, "WLMDEF_NO_WORKLOAD"); //$NON-NLS-1$
	/**
	 * WORKLOAD_FROZEN is 23 here but 24 in WLMAWDEF_ErrorCodes, so conditions with the same name
	 * cannot be matched across classes by number.
	 */
	public final static IResourceErrorCode WLMDEF_WORKLOAD_FROZEN = new ResourceErrorCode(23, "WLMDEF_WORKLOAD_FROZEN"); //$NON-NLS-1$
	public final static IResourceErrorCode WLMDEF_MAL_PENDING = new ResourceErrorCode(24, "WLMDEF_MAL_PENDING"); //$NON-NLS-1$
	public final static IResourceErrorCode WLMDEF_PARMS_IGNORED = new ResourceErrorCode(25, "WLMDEF_PARMS_IGNORED"); //$NON-NLS-1$
	public final static IResourceErrorCode WLMDEF_NODEFS_INSTALLED = new ResourceErrorCode(26, "WLMDEF_NODEFS_INSTALLED"); //$NON-NLS-1$
	public final static IResourceErrorCode WLMDEF_AORSCOPE_NOT_FOUND = new ResourceErrorCode(27, "WLMDEF_AORSCOPE_NOT_FOUND"); //$NON-NLS-1$
	public final static IResourceErrorCode WLMDEF_TRANGRP_NOT_FOUND = new ResourceErrorCode(28, "WLMDEF_TRANGRP_NOT_FOUND"); //$NON-NLS-1$

	/**
	 * Declared after the codes; static initializers run in textual order, so every code above is
	 * already set when this instance is built.
	 */
	private final static WLMDEF_ErrorCodes instance = new WLMDEF_ErrorCodes();

	public final static WLMDEF_ErrorCodes getInstance() {
		return instance;
	}
}
