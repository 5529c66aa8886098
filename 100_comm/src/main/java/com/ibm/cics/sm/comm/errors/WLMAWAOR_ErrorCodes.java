/*
 * Holds the one error code this resource type reports, built from a number and a name, plus one
 * shared instance of the class returned by a static accessor.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class WLMAWAOR_ErrorCodes extends AbstractResourceErrors {
	final static String COPYRIGHT = "Licensed Materials - Property of Acme Widgets 5655-S97 " //$NON-NLS-1$
			+ "(c) Copyright Acme Widgets 2010, 2012 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Acme Widgets."; //$NON-NLS-1$
	/**
	 * Number 21, with the name string spelled exactly as the field, so a code can be traced back
	 * to its constant.
	 */
	public final static IResourceErrorCode WLMAWAOR_NO_AOR = new ResourceErrorCode(21, "WLMAWAOR_NO_AOR"); //$NON-NLS-1$
	
	private final static WLMAWAOR_ErrorCodes instance = new WLMAWAOR_ErrorCodes();

	public final static WLMAWAOR_ErrorCodes getInstance() {
		return instance;
	}
}
