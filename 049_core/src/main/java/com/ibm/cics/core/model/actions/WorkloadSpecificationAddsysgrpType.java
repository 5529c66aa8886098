/*
 * Model type bound to IWorkloadSpecificationAddsysgrp, with one shared instance returned by
 * getInstance. It has two descriptors: inherit, valued by the interface's nested InheritValue
 * type, and the String key group.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IWorkloadSpecificationAddsysgrp;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadSpecificationAddsysgrpType extends AbstractType<IWorkloadSpecificationAddsysgrp> {

	private static final WorkloadSpecificationAddsysgrpType INSTANCE = new WorkloadSpecificationAddsysgrpType();

	public static WorkloadSpecificationAddsysgrpType getInstance() {
		return INSTANCE;
	}

	private WorkloadSpecificationAddsysgrpType() {
		super(IWorkloadSpecificationAddsysgrp.class);
	}

	/**
	 * Unchecked cast: InheritValue.class and the generic argument must name the same nested type,
	 * since the compiler cannot check the raw Attribute against IAttribute.
	 */
	public static final IAttribute<IWorkloadSpecificationAddsysgrp.InheritValue> INHERIT = (IAttribute<IWorkloadSpecificationAddsysgrp.InheritValue>) new Attribute("inherit", IWorkloadSpecificationAddsysgrp.InheritValue.class, "Basic");
	public static final IAttribute<String> GROUP = (IAttribute<String>) new Attribute("group", String.class, "Basic");

}
