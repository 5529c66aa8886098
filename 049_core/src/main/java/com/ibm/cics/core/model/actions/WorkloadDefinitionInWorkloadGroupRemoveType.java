/*
 * Model type bound to IWorkloadDefinitionInWorkloadGroupRemove. It has one shared instance,
 * returned by getInstance, and String descriptors named defname and group.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IWorkloadDefinitionInWorkloadGroupRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadDefinitionInWorkloadGroupRemoveType extends AbstractType<IWorkloadDefinitionInWorkloadGroupRemove> {

	private static final WorkloadDefinitionInWorkloadGroupRemoveType INSTANCE = new WorkloadDefinitionInWorkloadGroupRemoveType();

	public static WorkloadDefinitionInWorkloadGroupRemoveType getInstance() {
		return INSTANCE;
	}

	/**
	 * Invoked once while INSTANCE is initialised, before the descriptors below are assigned, so it
	 * must not read them.
	 */
	private WorkloadDefinitionInWorkloadGroupRemoveType() {
		super(IWorkloadDefinitionInWorkloadGroupRemove.class);
	}

	/**
	 * Both casts are unchecked, so keep each type argument equal to the class passed in.
	 */
	public static final IAttribute<String> DEFNAME = (IAttribute<String>) new Attribute("defname", String.class, "Basic");
	public static final IAttribute<String> GROUP = (IAttribute<String>) new Attribute("group", String.class, "Basic");

}
