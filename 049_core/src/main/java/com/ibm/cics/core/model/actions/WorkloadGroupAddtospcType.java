/*
 * Model type bound to IWorkloadGroupAddtospc, with one instance created when the class loads and a
 * single String descriptor named spec.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IWorkloadGroupAddtospc;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadGroupAddtospcType extends AbstractType<IWorkloadGroupAddtospc> {

	private static final WorkloadGroupAddtospcType INSTANCE = new WorkloadGroupAddtospcType();

	public static WorkloadGroupAddtospcType getInstance() {
		return INSTANCE;
	}

	private WorkloadGroupAddtospcType() {
		super(IWorkloadGroupAddtospc.class);
	}

	/**
	 * Unchecked cast: the String type argument must agree with String.class.
	 */
	public static final IAttribute<String> SPEC = (IAttribute<String>) new Attribute("spec", String.class, "Basic");

}
