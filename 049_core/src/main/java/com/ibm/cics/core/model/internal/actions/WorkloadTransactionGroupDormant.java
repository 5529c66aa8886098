/*
 * Carries one workload string for this action, written through its setter and read through the
 * getter or through the generic attribute lookup that recognises the type's WORKLOAD descriptor.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.WorkloadTransactionGroupDormantType;
import com.ibm.cics.model.actions.IWorkloadTransactionGroupDormant;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadTransactionGroupDormant implements
		IWorkloadTransactionGroupDormant {
	
	public WorkloadTransactionGroupDormant() {
		super();
	}
	
	public String _workload;
	
	public String getWorkload() {
		return _workload;
	}
	
	public void setWorkload(String workload) {
		this._workload = workload;
	}

	
	public WorkloadTransactionGroupDormantType getObjectType() {
		return WorkloadTransactionGroupDormantType.getInstance();
	}

	
	/**
	 * The identity check means only that WORKLOAD instance yields the field, possibly null; any
	 * other attribute throws IllegalArgumentException.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if (WorkloadTransactionGroupDormantType.WORKLOAD == attribute) {
			return (T) _workload;
		}
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + this.getObjectType());
	}

}
