/*
 * Model type bound to IWorkloadGroupInWorkloadSpecificationRemove, holding one instance built at
 * class load and String descriptors named group and spec.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IWorkloadGroupInWorkloadSpecificationRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadGroupInWorkloadSpecificationRemoveType extends AbstractType<IWorkloadGroupInWorkloadSpecificationRemove> {

	private static final WorkloadGroupInWorkloadSpecificationRemoveType INSTANCE = new WorkloadGroupInWorkloadSpecificationRemoveType();

	public static WorkloadGroupInWorkloadSpecificationRemoveType getInstance() {
		return INSTANCE;
	}

	/**
	 * Runs during class initialisation, before the descriptors declared below are set, so it must
	 * not read them.
	 */
	private WorkloadGroupInWorkloadSpecificationRemoveType() {
		super(IWorkloadGroupInWorkloadSpecificationRemove.class);
	}

	/**
	 * Each cast is unchecked, so keep the type argument equal to the class passed in.
	 */
	public static final IAttribute<String> GROUP = (IAttribute<String>) new Attribute("group", String.class, "Basic");
	public static final IAttribute<String> SPEC = (IAttribute<String>) new Attribute("spec", String.class, "Basic");

}
