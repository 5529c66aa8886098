/*
 * Model type bound to IWorkloadDefinitionRemove. It offers one shared instance through getInstance
 * and a single String descriptor named defname.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IWorkloadDefinitionRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadDefinitionRemoveType extends AbstractType<IWorkloadDefinitionRemove> {

	private static final WorkloadDefinitionRemoveType INSTANCE = new WorkloadDefinitionRemoveType();

	public static WorkloadDefinitionRemoveType getInstance() {
		return INSTANCE;
	}

	private WorkloadDefinitionRemoveType() {
		super(IWorkloadDefinitionRemove.class);
	}

	/**
	 * The cast to IAttribute<String> is unchecked, so its argument must match the class given.
	 */
	public static final IAttribute<String> DEFNAME = (IAttribute<String>) new Attribute("defname", String.class, "Basic");

}
