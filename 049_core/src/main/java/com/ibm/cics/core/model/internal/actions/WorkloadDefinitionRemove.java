/*
 * Holds the single defname string parameter for an action typed by WorkloadDefinitionRemoveType;
 * the value can be read by getter or by attribute lookup.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.WorkloadDefinitionRemoveType;
import com.ibm.cics.model.actions.IWorkloadDefinitionRemove;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadDefinitionRemove implements IWorkloadDefinitionRemove {

	public String _defname;

	public WorkloadDefinitionRemove(){
	}

	public String getDefname() {
		return _defname;
	}

	public void setDefname(String defname) {
		this._defname = defname;
	}

	public WorkloadDefinitionRemoveType getObjectType() {
		return WorkloadDefinitionRemoveType.getInstance();
	}
	
	/**
	 * Returns _defname only for the DEFNAME constant itself; every other attribute throws
	 * IllegalArgumentException naming its property id.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if(WorkloadDefinitionRemoveType.DEFNAME == attribute){
			return (T)_defname;
		}
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
