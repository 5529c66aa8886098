package com.ibm.cics.sm.comm.sm.internal;

import com.ibm.cics.sm.comm.ContextHelper;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;

import java.util.Set;

/**
 * Implementation of {@link IOperationRule} that supports only calls on contexts
 * that are recognised/supported
 */
public class KnownContextRule implements IOperationRule {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public KnownContextRule(Set<Class<? extends IContext>> knownContexts) {
		this.knownContexts = knownContexts;
	}

	private final Set<Class<? extends IContext>> knownContexts;

	/**
	 * Always true
	 * 
	 * @see com.ibm.cics.sm.comm.sm.internal.IOperationRule#matches(java.lang.String,
	 *      com.ibm.cics.sm.comm.IContext,
	 *      com.ibm.cics.sm.comm.ICICSOperation)
	 */
	@Override
	public boolean matches(String resourceType, IContext context, ICICSOperation operation) {
		return true;
	}

	/**
	 * Checks the context is known (is an implementation of one of the classes in
	 * the known list). If the context is compound (e.g. filtered with parentage)
	 * then the hierarchy of parent contexts is traversed to check the supporting
	 * context.
	 * @see com.ibm.cics.sm.comm.sm.internal.IOperationRule#passes(java.lang.String,
	 *      com.ibm.cics.sm.comm.IContext,
	 *      com.ibm.cics.sm.comm.ICICSOperation)
	 */
	@Override
	public boolean passes(String resourceType, IContext context, ICICSOperation operation) {
		// A null context ends the parent walk, so reaching the top of the hierarchy counts as
		// success.
		if (context == null)
			return true;

		boolean known = false;
		for (Class<? extends IContext> knownContext : knownContexts) {
			if (knownContext.isInstance(context)) {
				known = true;
				break;
			}
		}
		// Every context up the parent chain must also be of a known type; one unknown ancestor
		// fails the whole check.
		return known && passes(resourceType, ContextHelper.getParentContext(context), operation);
	}
}
