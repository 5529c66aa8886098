/*
 * Model type bound to IWorkloadSpecificationRemove, holding one instance built at class load and a
 * single String descriptor named spec.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IWorkloadSpecificationRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadSpecificationRemoveType extends AbstractType<IWorkloadSpecificationRemove> {

	private static final WorkloadSpecificationRemoveType INSTANCE = new WorkloadSpecificationRemoveType();

	public static WorkloadSpecificationRemoveType getInstance() {
		return INSTANCE;
	}

	private WorkloadSpecificationRemoveType() {
		super(IWorkloadSpecificationRemove.class);
	}

	/**
	 * The raw Attribute is cast unchecked, so its String argument must agree with String.class.
	 */
	public static final IAttribute<String> SPEC = (IAttribute<String>) new Attribute("spec", String.class, "Basic");

}
