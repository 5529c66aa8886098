/*
 * Holds the one string parameter, resgroup, for an action typed by WorkloadDefinitionAddtogrpType.
 * It can be read by getResgroup or generically by attribute.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.WorkloadDefinitionAddtogrpType;
import com.ibm.cics.model.actions.IWorkloadDefinitionAddtogrp;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadDefinitionAddtogrp implements IWorkloadDefinitionAddtogrp {

	public String _resgroup;

	public WorkloadDefinitionAddtogrp(){
	}

	public String getResgroup() {
		return _resgroup;
	}

	public void setResgroup(String resgroup) {
		this._resgroup = resgroup;
	}

	public WorkloadDefinitionAddtogrpType getObjectType() {
		return WorkloadDefinitionAddtogrpType.getInstance();
	}
	
	/**
	 * Only the RESGROUP constant, compared by identity, returns _resgroup, which is null if unset;
	 * any other attribute throws IllegalArgumentException.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if(WorkloadDefinitionAddtogrpType.RESGROUP == attribute){
			return (T)_resgroup;
		}
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
