package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Action type "addtospc" for object type workloadGroup.
 */
public interface IWorkloadGroupAddtospc extends ITypedObject {

	/** GET for SPEC attribute */	
	public String getSpec();
	/** SET for SPEC attribute */
	public void setSpec(String spec);

}
