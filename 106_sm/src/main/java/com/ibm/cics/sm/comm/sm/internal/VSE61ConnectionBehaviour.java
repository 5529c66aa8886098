/*
 * Widens VSE 6.1 connections to read, update, delete and perform. The constructor fills three
 * inherited tables: unsupported PROGRAM attributes, allowed actions per resource type, and
 * resource types that can be deleted. checkOperation allows every GET and UPDATE. It passes DELETE
 * and PERFORM to inherited checks, which can consult those tables. Because the tables are filled
 * in the constructor, they are ready before any check runs.
 */
package com.ibm.cics.sm.comm.sm.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.sm.comm.ICICSActionNames;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;

/**
 * Encapsulates actions, operations and other behaviour that is only supported on CICS VSE 6.1
 */
public class VSE61ConnectionBehaviour extends VSEConnectionBehaviour implements ICICSActionNames {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(VSE61ConnectionBehaviour.class);

	/**
	 * PROGRAM attributes this level lacks. These seven are a subset of the VSE 5.1 list.
	 */
	private static final String[] PROGRAM_UNSUPPORTED_ATTRIBUTES = new String[] { "CURRENTLOC", "FETCHCNT", "FETCHTIME", "NEWCOPYCNT", "REMOVECNT", "RPLID", "USEAGELSTAT" };

	private static final char COMMA = ',';

	public VSE61ConnectionBehaviour() {
		vseUnsupportedAttributesByResource.put("PROGRAM", PROGRAM_UNSUPPORTED_ATTRIBUTES);

		setUpSupportedOperationsByResource();

		setUpSupportedDeleteResources();

	}

	/**
	 * Resource types for which checkDeleteOperation may allow DELETE. Other types are not
	 * registered here.
	 */
	private void setUpSupportedDeleteResources() {
		vseSupportedDeleteResources.add("DOCTEMP");
		vseSupportedDeleteResources.add("TCPIPS");
		vseSupportedDeleteResources.add("LOCTRAN");
		vseSupportedDeleteResources.add("REMTRAN");
		vseSupportedDeleteResources.add("TRANCLAS");
		vseSupportedDeleteResources.add("PROGRAM");
		vseSupportedDeleteResources.add("LOCFILE");
		vseSupportedDeleteResources.add("REMFILE");
	}

	/**
	 * Action names allowed per resource type for PERFORM. Paired types such as LOCTRAN and
	 * REMTRAN, or LOCFILE and REMFILE, share one array instance.
	 */
	private void setUpSupportedOperationsByResource() {
		vseSupportedActionsByResource.put("CICSRGN", new String[] { "DELETSHIPPED", "RESETTIME", "SECREBUILD", "SNAP", "SWITCH", "STATISTICS" });
		vseSupportedActionsByResource.put("TCPIPS", new String[] { "OPEN", "CLOSE", "IMMCLOSE" });
		vseSupportedActionsByResource.put("CONNECT", new String[] { "ACQUIRE", "RELEASE", "INSERVICE", "OUTSERVICE", "CANCEL", "FORCECANCEL", "PURGE", "FORCEPURGE" });
		vseSupportedActionsByResource.put("TERMNL", new String[] { "ACQUIRE", "RELEASE", "CANCEL", "INSERVICE", "OUTSERVICE", "PURGE", "FORCEPURGE" });
		String[] transactionActions = new String[] { "ENABLE", "DISABLE" };
		vseSupportedActionsByResource.put("LOCTRAN", transactionActions);
		vseSupportedActionsByResource.put("REMTRAN", transactionActions);
		vseSupportedActionsByResource.put("PROGRAM", new String[] { "NEWCOPY", "PHASEIN", "ENABLE", "DISABLE" });
		vseSupportedActionsByResource.put("TASK", new String[] { "PURGE", "FORCEPURGE" });
		String[] fileActions = new String[] { "OPEN", "CLOSE", "ENABLE", "DISABLE" };
		vseSupportedActionsByResource.put("LOCFILE", fileActions);
		vseSupportedActionsByResource.put("REMFILE", fileActions);
		vseSupportedActionsByResource.put("REQID", new String[] { "CANCEL" });
		String[] tdqActions = new String[] { "OPEN", "CLOSE", "ENABLE", "DISABLE" };
		vseSupportedActionsByResource.put("INTRATDQ", tdqActions);
		vseSupportedActionsByResource.put("EXTRATDQ", tdqActions);
	}

	/**
	 * @see com.ibm.cics.sm.comm.sm.internal.VSEConnectionBehaviour#checkOperation(java.lang.String, com.ibm.cics.sm.comm.IContext, com.ibm.cics.sm.comm.ICICSOperation)
	 */
	@Override
	public boolean checkOperation(String resourceType, IContext context, ICICSOperation operation) {
		debug.enter("checkOperation", this, resourceType, context, operation);

		boolean supported = false;
		// GET and UPDATE are allowed for any resource type and context. Any operation type not
		// listed here is refused.
		switch (operation.getOperationType()) {
		case GET:
			supported = true;
			break;
		case UPDATE:
			supported = true;
			break;
		case DELETE:
			supported = checkDeleteOperation(resourceType);
			break;
		case PERFORM:
			// The decision uses the resource type, the context and the operation, which can be
			// checked against the action table built in the constructor.
			supported = checkPerformOperation(resourceType, context, operation);
			break;
		default:
			break;
		}

		debug.exit("checkOperation", supported);
		return supported;
	}

	/**
	 * @see com.ibm.cics.sm.comm.sm.internal.VSEConnectionBehaviour#getActions(java.lang.String, com.ibm.cics.sm.comm.IContext)
	 */
	@Override
	public String getActions(String resourceName, IContext context) {
		debug.enter("getActions", this);

		// The same four actions are reported for every resource, even where checkOperation would
		// refuse delete or a particular perform action.
		String actions = "read,update,perform,delete";

		debug.exit("getActions", actions);

		return actions;
	}
}
