/*
 * Forwards getContext and getScope to a wrapped IScopedContext, so callers see exactly that
 * context's values. It also keeps the GroupsInListFilteredContext it was created for in a
 * package-visible field, which neither method reads.
 */
package com.ibm.cics.sm.comm.sm.internal;

import com.ibm.cics.sm.comm.IScopedContext;

/**
 * A delegating {@link IScopedContext} implementation
 */
class SMCPSMConnectionGroupsInListFilteredContextClosure implements IScopedContext {

	final SMCPSMConnection.GroupsInListFilteredContext outerContext;
	private final IScopedContext scopedContext;

	SMCPSMConnectionGroupsInListFilteredContextClosure(SMCPSMConnection.GroupsInListFilteredContext outerContext, IScopedContext scopedContext) {
		this.outerContext = outerContext;
		this.scopedContext = scopedContext;
	}

	@Override
	public String getContext() {
		return scopedContext.getContext();
	}

	@Override
	public String getScope() {
		return scopedContext.getScope();
	}

}
