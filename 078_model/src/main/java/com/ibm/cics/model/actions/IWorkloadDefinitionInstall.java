package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Action type "install" for object type workloadDefinition.
 */
public interface IWorkloadDefinitionInstall extends ITypedObject {

	/** GET for OWNER attribute */	
	public String getOwner();
	/** SET for OWNER attribute */
	public void setOwner(String owner);

	/** GET for WORKLOAD attribute */	
	public String getWorkload();
	/** SET for WORKLOAD attribute */
	public void setWorkload(String workload);

}
