/*
 * Represents an action with no parameters: it reports its type singleton, and the attribute lookup
 * has no field to return.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.WorkloadTargetActivateType;
import com.ibm.cics.model.actions.IWorkloadTargetActivate;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadTargetActivate implements IWorkloadTargetActivate {
	
	public WorkloadTargetActivate() {
		super();
	}
	public WorkloadTargetActivateType getObjectType() {
		return WorkloadTargetActivateType.getInstance();
	}

	/**
	 * Throws IllegalArgumentException for every attribute, since this action holds no values to
	 * read.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + this.getObjectType());
	}

}
