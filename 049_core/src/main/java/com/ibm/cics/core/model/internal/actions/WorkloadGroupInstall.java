/*
 * Parameter holder for an action with owner and workload strings, typed by
 * WorkloadGroupInstallType. The values can be read by getters or through getAttributeValue.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.WorkloadGroupInstallType;
import com.ibm.cics.model.actions.IWorkloadGroupInstall;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadGroupInstall implements IWorkloadGroupInstall {

	/**
	 * This field is public and can be set directly, so a value written here is what getOwner and
	 * the OWNER lookup return.
	 */
	public String _owner;

	public String _workload;

	public WorkloadGroupInstall(){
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

	public WorkloadGroupInstallType getObjectType() {
		return WorkloadGroupInstallType.getInstance();
	}
	
	/**
	 * Unset fields return null; attributes other than OWNER and WORKLOAD throw
	 * IllegalArgumentException.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if(WorkloadGroupInstallType.OWNER == attribute){
			return (T)_owner;
		}
		if(WorkloadGroupInstallType.WORKLOAD == attribute){
			return (T)_workload;
		}
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
