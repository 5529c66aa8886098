/*
 * Model type bound to IWorkloadSpecificationAddsysdef, with one instance made at class load and a
 * single String descriptor named system.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IWorkloadSpecificationAddsysdef;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadSpecificationAddsysdefType extends AbstractType<IWorkloadSpecificationAddsysdef> {

	private static final WorkloadSpecificationAddsysdefType INSTANCE = new WorkloadSpecificationAddsysdefType();

	public static WorkloadSpecificationAddsysdefType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so getInstance is the only source of the type. It runs before SYSTEM below is
	 * assigned and must not read it.
	 */
	private WorkloadSpecificationAddsysdefType() {
		super(IWorkloadSpecificationAddsysdef.class);
	}

	public static final IAttribute<String> SYSTEM = (IAttribute<String>) new Attribute("system", String.class, "Basic");

}
