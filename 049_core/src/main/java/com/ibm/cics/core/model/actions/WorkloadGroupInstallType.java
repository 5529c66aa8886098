/*
 * Model type bound to IWorkloadGroupInstall, with a single shared instance and String descriptors
 * named owner and workload.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IWorkloadGroupInstall;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadGroupInstallType extends AbstractType<IWorkloadGroupInstall> {

	private static final WorkloadGroupInstallType INSTANCE = new WorkloadGroupInstallType();

	public static WorkloadGroupInstallType getInstance() {
		return INSTANCE;
	}

	private WorkloadGroupInstallType() {
		super(IWorkloadGroupInstall.class);
	}

	/**
	 * A raw Attribute is cast to IAttribute<String> without a compile-time check, so the type
	 * argument and the class passed in must stay in step.
	 */
	public static final IAttribute<String> OWNER = (IAttribute<String>) new Attribute("owner", String.class, "Basic");
	public static final IAttribute<String> WORKLOAD = (IAttribute<String>) new Attribute("workload", String.class, "Basic");

}
