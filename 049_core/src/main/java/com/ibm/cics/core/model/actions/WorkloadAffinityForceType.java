/*
 * Model type bound to IWorkloadAffinityForce. It declares no attributes and shares, through
 * getInstance, one instance created when the class loads.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IWorkloadAffinityForce;
import com.ibm.cics.model.meta.AbstractType;

public class WorkloadAffinityForceType extends AbstractType<IWorkloadAffinityForce> {

	private static final WorkloadAffinityForceType INSTANCE = new WorkloadAffinityForceType();

	public static WorkloadAffinityForceType getInstance() {
		return INSTANCE;
	}

	private WorkloadAffinityForceType() {
		super(IWorkloadAffinityForce.class);
	}

}
