/*
 * Holds one string parameter, spec, for an action typed by WorkloadGroupAddtospcType; getSpec and
 * getAttributeValue read the same field.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.WorkloadGroupAddtospcType;
import com.ibm.cics.model.actions.IWorkloadGroupAddtospc;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadGroupAddtospc implements IWorkloadGroupAddtospc {

	public String _spec;

	public WorkloadGroupAddtospc(){
	}

	public String getSpec() {
		return _spec;
	}

	public void setSpec(String spec) {
		this._spec = spec;
	}

	public WorkloadGroupAddtospcType getObjectType() {
		return WorkloadGroupAddtospcType.getInstance();
	}
	
	/**
	 * SPEC, matched by reference, returns _spec, or null if unset; other attributes throw
	 * IllegalArgumentException.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if(WorkloadGroupAddtospcType.SPEC == attribute){
			return (T)_spec;
		}
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
