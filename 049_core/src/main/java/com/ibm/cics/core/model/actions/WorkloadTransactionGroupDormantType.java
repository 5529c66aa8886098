/*
 * Singleton metadata type describing IWorkloadTransactionGroupDormant objects: the private
 * constructor registers that interface with AbstractType, getInstance hands out the one shared
 * instance, and WORKLOAD declares the type's single String attribute.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IWorkloadTransactionGroupDormant;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadTransactionGroupDormantType extends AbstractType<IWorkloadTransactionGroupDormant> {

	private static final WorkloadTransactionGroupDormantType INSTANCE = new WorkloadTransactionGroupDormantType();

	public static WorkloadTransactionGroupDormantType getInstance() {
		return INSTANCE;
	}

	private WorkloadTransactionGroupDormantType() {
		super(IWorkloadTransactionGroupDormant.class);
	}

	public static final IAttribute<String> WORKLOAD = new Attribute<String>("workload", String.class, "Basic");
}
