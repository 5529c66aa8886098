/*
 * Parameter holder for an action taking two strings, defname and group, each stored in a public
 * field with a getter and setter. getAttributeValue returns the same values when passed the
 * DEFNAME or GROUP constant of WorkloadDefinitionInWorkloadGroupRemoveType.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.WorkloadDefinitionInWorkloadGroupRemoveType;
import com.ibm.cics.model.actions.IWorkloadDefinitionInWorkloadGroupRemove;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadDefinitionInWorkloadGroupRemove implements IWorkloadDefinitionInWorkloadGroupRemove {

	public String _defname;

	public String _group;

	public WorkloadDefinitionInWorkloadGroupRemove(){
	}

	public String getDefname() {
		return _defname;
	}

	public String getGroup() {
		return _group;
	}

	public void setDefname(String defname) {
		this._defname = defname;
	}

	public void setGroup(String group) {
		this._group = group;
	}

	public WorkloadDefinitionInWorkloadGroupRemoveType getObjectType() {
		return WorkloadDefinitionInWorkloadGroupRemoveType.getInstance();
	}
	
	/**
	 * Tests DEFNAME, then GROUP, by reference. An unset field returns null, and an attribute not
	 * listed here throws IllegalArgumentException.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if(WorkloadDefinitionInWorkloadGroupRemoveType.DEFNAME == attribute){
			return (T)_defname;
		}
		if(WorkloadDefinitionInWorkloadGroupRemoveType.GROUP == attribute){
			return (T)_group;
		}
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
