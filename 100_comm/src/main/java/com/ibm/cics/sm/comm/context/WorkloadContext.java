/*
 * Names a workload within a parent context. The workload name is kept separately, and getContext
 * returns the parent's context string unchanged.
 */
package com.ibm.cics.sm.comm.context;

import com.ibm.cics.sm.comm.IContext;

public class WorkloadContext implements IWorkloadContext {
	static final String COPYRIGHT = "(c) Copyright Example Corp. All Rights Reserved.";

	private final String workloadName;
	private final IContext context;

	public WorkloadContext(final IContext context, final String workloadName) {
		this.context = context;
		this.workloadName = workloadName;
	}

	@Override
	public String getWorkloadName() {
		return workloadName;
	}

	@Override
	public IContext getParentContext() {
		return context;
	}

	@Override
	public String getContext() {
		// Fetched from the wrapped context at each call, not stored at construction.
		return context.getContext();
	}

}
