/*
 * Parameter holder for an action taking group and spec strings, typed by
 * WorkloadGroupInWorkloadSpecificationRemoveType. Each value lives in a public field with a getter
 * and setter. getAttributeValue returns the same fields when passed the GROUP or SPEC constant.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.WorkloadGroupInWorkloadSpecificationRemoveType;
import com.ibm.cics.model.actions.IWorkloadGroupInWorkloadSpecificationRemove;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadGroupInWorkloadSpecificationRemove implements IWorkloadGroupInWorkloadSpecificationRemove {

	public String _group;

	public String _spec;

	public WorkloadGroupInWorkloadSpecificationRemove(){
	}

	public String getGroup() {
		return _group;
	}

	public String getSpec() {
		return _spec;
	}

	public void setGroup(String group) {
		this._group = group;
	}

	public void setSpec(String spec) {
		this._spec = spec;
	}

	public WorkloadGroupInWorkloadSpecificationRemoveType getObjectType() {
		return WorkloadGroupInWorkloadSpecificationRemoveType.getInstance();
	}
	
	/**
	 * Uses identity checks only, so a different attribute object with the same property id is not
	 * matched and throws IllegalArgumentException.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if(WorkloadGroupInWorkloadSpecificationRemoveType.GROUP == attribute){
			return (T)_group;
		}
		if(WorkloadGroupInWorkloadSpecificationRemoveType.SPEC == attribute){
			return (T)_spec;
		}
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
