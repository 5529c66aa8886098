package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Action type "remove" for object type workloadGroup in workload specification.
 */
public interface IWorkloadGroupInWorkloadSpecificationRemove extends ITypedObject {

	/** GET for GROUP attribute */	
	public String getGroup();
	/** SET for GROUP attribute */
	public void setGroup(String group);

	/** GET for SPEC attribute */	
	public String getSpec();
	/** SET for SPEC attribute */
	public void setSpec(String spec);

}
