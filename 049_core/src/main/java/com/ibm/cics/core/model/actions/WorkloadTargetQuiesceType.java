/*
 * Model type bound to IWorkloadTargetQuiesce. It declares no attributes and hands out, through
 * getInstance, the single instance created at class load.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IWorkloadTargetQuiesce;
import com.ibm.cics.model.meta.AbstractType;

public class WorkloadTargetQuiesceType extends AbstractType<IWorkloadTargetQuiesce> {

	private static final WorkloadTargetQuiesceType INSTANCE = new WorkloadTargetQuiesceType();

	public static WorkloadTargetQuiesceType getInstance() {
		return INSTANCE;
	}

	private WorkloadTargetQuiesceType() {
		super(IWorkloadTargetQuiesce.class);
	}

}
