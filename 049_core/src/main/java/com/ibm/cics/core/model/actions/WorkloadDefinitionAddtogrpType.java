/*
 * Model type bound to IWorkloadDefinitionAddtogrp, with one instance made at class load and a
 * single String descriptor named resgroup.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IWorkloadDefinitionAddtogrp;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadDefinitionAddtogrpType extends AbstractType<IWorkloadDefinitionAddtogrp> {

	private static final WorkloadDefinitionAddtogrpType INSTANCE = new WorkloadDefinitionAddtogrpType();

	public static WorkloadDefinitionAddtogrpType getInstance() {
		return INSTANCE;
	}

	private WorkloadDefinitionAddtogrpType() {
		super(IWorkloadDefinitionAddtogrp.class);
	}

	/**
	 * Unchecked cast from a raw Attribute, so the String argument must match the String.class
	 * passed to it.
	 */
	public static final IAttribute<String> RESGROUP = (IAttribute<String>) new Attribute("resgroup", String.class, "Basic");

}
