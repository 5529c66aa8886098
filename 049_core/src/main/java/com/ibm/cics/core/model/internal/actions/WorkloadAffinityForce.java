/*
 * Action that carries no parameters; it identifies itself through the WorkloadAffinityForceType
 * singleton.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.WorkloadAffinityForceType;
import com.ibm.cics.model.actions.IWorkloadAffinityForce;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadAffinityForce implements IWorkloadAffinityForce {

	public WorkloadAffinityForce(){
	}

	public WorkloadAffinityForceType getObjectType() {
		return WorkloadAffinityForceType.getInstance();
	}
	
	/**
	 * There is no attribute to return, so any call throws IllegalArgumentException built from the
	 * property id and this type.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
