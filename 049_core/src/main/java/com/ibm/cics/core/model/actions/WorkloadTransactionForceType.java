/*
 * Model type bound to IWorkloadTransactionForce, with no attributes. Every getInstance call yields
 * the same instance, created once when the class loads.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IWorkloadTransactionForce;
import com.ibm.cics.model.meta.AbstractType;

public class WorkloadTransactionForceType extends AbstractType<IWorkloadTransactionForce> {

	private static final WorkloadTransactionForceType INSTANCE = new WorkloadTransactionForceType();

	public static WorkloadTransactionForceType getInstance() {
		return INSTANCE;
	}

	private WorkloadTransactionForceType() {
		super(IWorkloadTransactionForce.class);
	}

}
