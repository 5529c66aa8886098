/*
 * Model type bound to IWorkloadDefinitionInstall, with one instance built at class load and two
 * String descriptors, owner and workload.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IWorkloadDefinitionInstall;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadDefinitionInstallType extends AbstractType<IWorkloadDefinitionInstall> {

	private static final WorkloadDefinitionInstallType INSTANCE = new WorkloadDefinitionInstallType();

	public static WorkloadDefinitionInstallType getInstance() {
		return INSTANCE;
	}

	private WorkloadDefinitionInstallType() {
		super(IWorkloadDefinitionInstall.class);
	}

	/**
	 * Each raw Attribute is cast without a compile-time check, so the String argument and
	 * String.class must agree.
	 */
	public static final IAttribute<String> OWNER = (IAttribute<String>) new Attribute("owner", String.class, "Basic");
	public static final IAttribute<String> WORKLOAD = (IAttribute<String>) new Attribute("workload", String.class, "Basic");

}
