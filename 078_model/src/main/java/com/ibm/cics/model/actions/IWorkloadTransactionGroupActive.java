package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Action type "active" for object type workloadTransactionGroup.
 */
public interface IWorkloadTransactionGroupActive extends ITypedObject {

	/** GET for WORKLOAD attribute */	
	public String getWorkload();
	/** SET for WORKLOAD attribute */
	public void setWorkload(String workload);

}
