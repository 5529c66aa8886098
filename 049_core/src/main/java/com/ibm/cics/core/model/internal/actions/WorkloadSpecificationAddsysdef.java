/*
 * Carries one system string for this action and exposes it through a getter and setter, and
 * through the generic attribute lookup keyed by the action type's descriptors.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.WorkloadSpecificationAddsysdefType;
import com.ibm.cics.model.actions.IWorkloadSpecificationAddsysdef;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadSpecificationAddsysdef implements
		IWorkloadSpecificationAddsysdef {
	
	public WorkloadSpecificationAddsysdef() {
		super();
	}
	
	public String _system;
	
	public String getSystem() {
		return _system;
	}
	
	public void setSystem(String system) {
		this._system = system;
	}

	
	public WorkloadSpecificationAddsysdefType getObjectType() {
		return WorkloadSpecificationAddsysdefType.getInstance();
	}

	
	/**
	 * Matched by reference identity: only the SYSTEM descriptor returns the field, as null if
	 * never set; any other attribute throws IllegalArgumentException.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if (WorkloadSpecificationAddsysdefType.SYSTEM == attribute) {
			return (T) _system;
		}
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + this.getObjectType());
	}

}
