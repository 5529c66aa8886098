/*
 * Applies to every GET operation, whatever the context or resource type, and passes when the
 * actions string given at construction contains "read". For example, "read,update" passes and
 * "create,delete" fails. The test is a plain substring search, not a split on commas.
 */
package com.ibm.cics.sm.comm.sm.internal;

import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;

/**
 * Allows Get calls only when the actions include "read"
 */
public class GetCapableRule implements IOperationRule {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public GetCapableRule(String actions) {
		this.actions = actions;
	}
	
	private String actions;

	/**
	 * Only matches Gets
	 * 
	 * @see com.ibm.cics.sm.comm.sm.internal.IOperationRule#matches(java.lang.String,
	 *      com.ibm.cics.sm.comm.IContext,
	 *      com.ibm.cics.sm.comm.ICICSOperation)
	 */
	@Override
	public boolean matches(String resourceType, IContext context, ICICSOperation operation) {
		if (operation.getOperationType() == ICICSOperation.OperationType.GET) {
			return true;
		}
		return false;
	}

	/**
	 * Requires actions to contain "read"
	 * @see com.ibm.cics.sm.comm.sm.internal.IOperationRule#passes(java.lang.String,
	 *      com.ibm.cics.sm.comm.IContext,
	 *      com.ibm.cics.sm.comm.ICICSOperation)
	 */
	@Override
	public boolean passes(String resourceType, IContext context, ICICSOperation operation) {
		// indexOf finds "read" anywhere in the string, so its position among the other actions
		// does not matter.
		if (actions.indexOf("read") != -1) {
			return true;
		}
		return false;
	}

}
