/*
 * Model type bound to IWorkloadTargetStatusReset. It has no attribute descriptors, so its only
 * state is the one instance made at class load and returned by getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IWorkloadTargetStatusReset;
import com.ibm.cics.model.meta.AbstractType;

public class WorkloadTargetStatusResetType extends AbstractType<IWorkloadTargetStatusReset> {

	private static final WorkloadTargetStatusResetType INSTANCE = new WorkloadTargetStatusResetType();

	public static WorkloadTargetStatusResetType getInstance() {
		return INSTANCE;
	}

	private WorkloadTargetStatusResetType() {
		super(IWorkloadTargetStatusReset.class);
	}

}
