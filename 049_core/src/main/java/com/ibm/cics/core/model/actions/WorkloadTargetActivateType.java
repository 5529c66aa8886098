/*
 * Model type bound to IWorkloadTargetActivate. It has no attributes, and getInstance returns the
 * one instance built when the class loads.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IWorkloadTargetActivate;
import com.ibm.cics.model.meta.AbstractType;

public class WorkloadTargetActivateType extends AbstractType<IWorkloadTargetActivate> {

	private static final WorkloadTargetActivateType INSTANCE = new WorkloadTargetActivateType();

	public static WorkloadTargetActivateType getInstance() {
		return INSTANCE;
	}

	private WorkloadTargetActivateType() {
		super(IWorkloadTargetActivate.class);
	}

}
