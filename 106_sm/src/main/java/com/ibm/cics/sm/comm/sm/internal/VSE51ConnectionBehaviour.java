/*
 * Limits a VSE 5.1 connection to reading. Every check passes only for the GET operation, and every
 * resource reports only the "read" action. The constructor also registers the PROGRAM attributes
 * this level does not provide in the inherited per-resource table.
 */
package com.ibm.cics.sm.comm.sm.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;

/**
 * Encapsulates actions, operations and other behaviour that is only supported on CICS VSE 5.1
 */
public class VSE51ConnectionBehaviour extends VSEConnectionBehaviour {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(VSE51ConnectionBehaviour.class);

	/**
	 * PROGRAM attributes this level lacks. The list is longer than the VSE 6.1 one because it also
	 * includes EXECUTIONSET and SHARESTATUS.
	 */
	private static final String[] PROGRAM_UNSUPPORTED_ATTRIBUTES = new String[] { "CURRENTLOC", "EXECUTIONSET", "FETCHCNT", "FETCHTIME", "NEWCOPYCNT", "REMOVECNT", "RPLID", "SHARESTATUS",
			"USEAGELSTAT" };

	public VSE51ConnectionBehaviour() {
		vseUnsupportedAttributesByResource.put("PROGRAM", PROGRAM_UNSUPPORTED_ATTRIBUTES);
	}

	/**
	 * @see com.ibm.cics.sm.comm.sm.internal.VSEConnectionBehaviour#checkOperation(java.lang.String, com.ibm.cics.sm.comm.IContext, com.ibm.cics.sm.comm.ICICSOperation)
	 */
	@Override
	public boolean checkOperation(String resourceType, IContext context, ICICSOperation operation) {
		debug.enter("checkOperation", this, resourceType, context, operation);

		boolean supported = false;
		// The operation is compared by identity with the GET constant, so each other operation is
		// refused whatever the resource type or context.
		if (operation == ICICSOperation.GET) {
			supported = true;
		}

		debug.exit("checkOperation", supported);
		return supported;
	}

	/**
	 * @see com.ibm.cics.sm.comm.sm.internal.VSEConnectionBehaviour#getActions(java.lang.String, com.ibm.cics.sm.comm.IContext)
	 */
	@Override
	public String getActions(String resourceName, IContext context) {
		debug.enter("getActions");

		String actions = "read";

		debug.exit("getActions", actions);

		return actions;
	}
}
