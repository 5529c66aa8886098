/*
 * Holds five numbered, named error codes for this resource type, and one shared instance of the
 * class returned by getInstance; all of them are fixed when the class is initialized.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class WLMAWDEF_ErrorCodes extends AbstractResourceErrors {
	final static String COPYRIGHT = "Licensed Materials - Property of Acme Widgets 5655-S97 " //$NON-NLS-1$
			+ "(c) Copyright Acme Widgets 2011, 2012 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Acme Widgets."; //$NON-NLS-1$
	/**
	 * Numbering starts at 21 here, and 21 also stands for other conditions in other classes of
	 * this package, so a number identifies a code only together with its class.
	 */
	public final static IResourceErrorCode WLMAWDEF_WLMDEF_NOT_FOUND = new ResourceErrorCode(21, "WLMAWDEF_WLMDEF_NOT_FOUND"); //$NON-NLS-1$
	public final static IResourceErrorCode WLMAWDEF_NO_WORKLOAD = new ResourceErrorCode(22, "WLMAWDEF_NO_WORKLOAD"); //$NON-NLS-1$
	public final static IResourceErrorCode WLMAWDEF_NO_WLMDEF = new ResourceErrorCode(23, "WLMAWDEF_NO_WLMDEF"); //$NON-NLS-1$
	public final static IResourceErrorCode WLMAWDEF_WORKLOAD_FROZEN = new ResourceErrorCode(24, "WLMAWDEF_WORKLOAD_FROZEN"); //$NON-NLS-1$
	public final static IResourceErrorCode WLMAWDEF_MAL_PENDING = new ResourceErrorCode(25, "WLMAWDEF_MAL_PENDING"); //$NON-NLS-1$
	
	private final static WLMAWDEF_ErrorCodes instance = new WLMAWDEF_ErrorCodes();

	public final static WLMAWDEF_ErrorCodes getInstance() {
		return instance;
	}
}
