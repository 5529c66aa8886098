/*
 * Represents a parameterless action that reports its type singleton and exposes no attribute
 * values through the generic lookup.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.WorkloadTransactionForceType;
import com.ibm.cics.model.actions.IWorkloadTransactionForce;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadTransactionForce implements IWorkloadTransactionForce {
	
	public WorkloadTransactionForce() {
		super();
	}
	public WorkloadTransactionForceType getObjectType() {
		return WorkloadTransactionForceType.getInstance();
	}

	/**
	 * Every attribute is rejected with IllegalArgumentException, as this action keeps no fields to
	 * return.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + this.getObjectType());
	}

}
