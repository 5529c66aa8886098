/*
 * Holds one string parameter, group, for an action typed by WorkloadGroupRemoveType; it is read
 * through getGroup or attribute lookup.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.WorkloadGroupRemoveType;
import com.ibm.cics.model.actions.IWorkloadGroupRemove;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadGroupRemove implements IWorkloadGroupRemove {

	public String _group;

	public WorkloadGroupRemove(){
	}

	public String getGroup() {
		return _group;
	}

	public void setGroup(String group) {
		this._group = group;
	}

	public WorkloadGroupRemoveType getObjectType() {
		return WorkloadGroupRemoveType.getInstance();
	}
	
	/**
	 * Only the GROUP constant itself returns _group, which stays null until set; any other
	 * attribute throws IllegalArgumentException with its property id.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if(WorkloadGroupRemoveType.GROUP == attribute){
			return (T)_group;
		}
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
