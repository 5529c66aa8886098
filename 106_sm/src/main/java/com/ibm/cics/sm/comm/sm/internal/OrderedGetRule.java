package com.ibm.cics.sm.comm.sm.internal;

import com.ibm.cics.common.CICSRelease;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IOrderedContext;

/**
 * Implementation of {@link IOperationRule} that supports {@link IOrderedContext}
 */
public class OrderedGetRule implements IOperationRule {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Rule that requires a minimum CPSM release to support ordered get
	 * @param cpsmRelease the CPSM release of the server
	 */
	public OrderedGetRule(CICSRelease cpsmRelease) {
		this.cpsmRelease = cpsmRelease;
	}
	private final CICSRelease cpsmRelease;

	/**
	 * Only matches Gets with Ordered Contexts
	 * @see com.ibm.cics.sm.comm.sm.internal.IOperationRule#matches(java.lang.String,
	 *      com.ibm.cics.sm.comm.IContext, com.ibm.cics.sm.comm.ICICSOperation)
	 */
	@Override
	public boolean matches(String resourceType, IContext context, ICICSOperation operation) {
		if (operation.getOperationType() == ICICSOperation.OperationType.GET && context instanceof IOrderedContext) {
			return true;
		}
		return false;
	}

	/**
	 * Checks the CPSM release is at least e670
	 * @see com.ibm.cics.sm.comm.sm.internal.IOperationRule#passes(java.lang.String,
	 *      com.ibm.cics.sm.comm.IContext, com.ibm.cics.sm.comm.ICICSOperation)
	 */
	@Override
	public boolean passes(String resourceType, IContext context, ICICSOperation operation) {
		// Servers at any CPSM release below e670 reject ordered gets, while e670 and later pass.
		if (cpsmRelease.compareTo(CICSRelease.e670) >= 0) {
			return true;
		}
		return false;
	}

}
