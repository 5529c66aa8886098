/*
 * Model type bound to IWorkloadGroupRemove. It offers one instance, built at class load, and a
 * single String descriptor named group.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IWorkloadGroupRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadGroupRemoveType extends AbstractType<IWorkloadGroupRemove> {

	private static final WorkloadGroupRemoveType INSTANCE = new WorkloadGroupRemoveType();

	public static WorkloadGroupRemoveType getInstance() {
		return INSTANCE;
	}

	private WorkloadGroupRemoveType() {
		super(IWorkloadGroupRemove.class);
	}

	/**
	 * The cast is unchecked, so String.class must match the type argument.
	 */
	public static final IAttribute<String> GROUP = (IAttribute<String>) new Attribute("group", String.class, "Basic");

}
