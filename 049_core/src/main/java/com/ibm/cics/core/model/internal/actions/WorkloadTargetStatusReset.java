/*
 * Represents a parameterless action whose only behaviour is reporting its type singleton; the
 * attribute lookup has nothing to return.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.WorkloadTargetStatusResetType;
import com.ibm.cics.model.actions.IWorkloadTargetStatusReset;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadTargetStatusReset implements IWorkloadTargetStatusReset {
	
	public WorkloadTargetStatusReset() {
		super();
	}
	public WorkloadTargetStatusResetType getObjectType() {
		return WorkloadTargetStatusResetType.getInstance();
	}

	/**
	 * Throws IllegalArgumentException for any attribute passed in, because this action stores no
	 * attribute values.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + this.getObjectType());
	}

}
