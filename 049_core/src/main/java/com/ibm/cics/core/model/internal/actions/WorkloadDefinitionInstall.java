/*
 * Parameter holder for an action with owner and workload strings, typed by
 * WorkloadDefinitionInstallType. Values go in through the setters or public fields and come out by
 * getter or by getAttributeValue.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.WorkloadDefinitionInstallType;
import com.ibm.cics.model.actions.IWorkloadDefinitionInstall;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadDefinitionInstall implements IWorkloadDefinitionInstall {

	public String _owner;

	public String _workload;

	public WorkloadDefinitionInstall(){
	}

	public String getOwner() {
		return _owner;
	}

	public String getWorkload() {
		return _workload;
	}

	public void setOwner(String owner) {
		this._owner = owner;
	}

	public void setWorkload(String workload) {
		this._workload = workload;
	}

	public WorkloadDefinitionInstallType getObjectType() {
		return WorkloadDefinitionInstallType.getInstance();
	}
	
	/**
	 * OWNER and WORKLOAD map to their fields by identity match. An unset field returns null, and
	 * any other attribute throws.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if(WorkloadDefinitionInstallType.OWNER == attribute){
			return (T)_owner;
		}
		if(WorkloadDefinitionInstallType.WORKLOAD == attribute){
			return (T)_workload;
		}
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
