/*
 * Represents a parameterless action that only reports its type singleton; it holds no fields for
 * the attribute lookup to read.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.WorkloadTargetQuiesceType;
import com.ibm.cics.model.actions.IWorkloadTargetQuiesce;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadTargetQuiesce implements IWorkloadTargetQuiesce {
	
	public WorkloadTargetQuiesce() {
		super();
	}
	public WorkloadTargetQuiesceType getObjectType() {
		return WorkloadTargetQuiesceType.getInstance();
	}

	/**
	 * No attribute is recognised here, so every call ends in IllegalArgumentException naming the
	 * property.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + this.getObjectType());
	}

}
