package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Action type "remove" for object type workloadSpecification.
 */
public interface IWorkloadSpecificationRemove extends ITypedObject {

	/** GET for SPEC attribute */	
	public String getSpec();
	/** SET for SPEC attribute */
	public void setSpec(String spec);

}
