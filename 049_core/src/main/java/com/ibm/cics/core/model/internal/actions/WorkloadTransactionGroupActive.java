/*
 * Carries one workload string for this action, set through its setter and read back either through
 * the getter or through the generic attribute lookup keyed by the type's WORKLOAD descriptor.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.WorkloadTransactionGroupActiveType;
import com.ibm.cics.model.actions.IWorkloadTransactionGroupActive;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadTransactionGroupActive implements
		IWorkloadTransactionGroupActive {
	
	public WorkloadTransactionGroupActive() {
		super();
	}
	
	public String _workload;
	
	public String getWorkload() {
		return _workload;
	}
	
	public void setWorkload(String workload) {
		this._workload = workload;
	}

	
	public WorkloadTransactionGroupActiveType getObjectType() {
		return WorkloadTransactionGroupActiveType.getInstance();
	}

	
	/**
	 * Returns the field, null if never set, only for the identical WORKLOAD descriptor; anything
	 * else throws IllegalArgumentException.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if (WorkloadTransactionGroupActiveType.WORKLOAD == attribute) {
			return (T) _workload;
		}
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + this.getObjectType());
	}

}
