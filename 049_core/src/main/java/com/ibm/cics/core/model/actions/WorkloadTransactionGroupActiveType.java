/*
 * Model type bound to IWorkloadTransactionGroupActive, with one shared instance and a single
 * String descriptor named workload.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IWorkloadTransactionGroupActive;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadTransactionGroupActiveType extends AbstractType<IWorkloadTransactionGroupActive> {

	private static final WorkloadTransactionGroupActiveType INSTANCE = new WorkloadTransactionGroupActiveType();

	public static WorkloadTransactionGroupActiveType getInstance() {
		return INSTANCE;
	}

	/**
	 * Runs while INSTANCE is initialised, before WORKLOAD below is assigned, so it must not read
	 * that field.
	 */
	private WorkloadTransactionGroupActiveType() {
		super(IWorkloadTransactionGroupActive.class);
	}

	public static final IAttribute<String> WORKLOAD = (IAttribute<String>) new Attribute("workload", String.class, "Basic");

}
