/*
 * Carries one spec string for this action, set through its setter and read back through the getter
 * or through the generic attribute lookup.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.WorkloadSpecificationRemoveType;
import com.ibm.cics.model.actions.IWorkloadSpecificationRemove;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadSpecificationRemove implements IWorkloadSpecificationRemove {
	
	public WorkloadSpecificationRemove() {
		super();
	}
	
	public String _spec;
	
	public String getSpec() {
		return _spec;
	}
	
	public void setSpec(String spec) {
		this._spec = spec;
	}

	
	public WorkloadSpecificationRemoveType getObjectType() {
		return WorkloadSpecificationRemoveType.getInstance();
	}

	
	/**
	 * Only the exact SPEC descriptor instance, compared with ==, returns the field; every other
	 * attribute, even one equal but not identical, throws IllegalArgumentException.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if (WorkloadSpecificationRemoveType.SPEC == attribute) {
			return (T) _spec;
		}
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + this.getObjectType());
	}

}
