package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Action type "addsysdef" for object type workloadSpecification.
 */
public interface IWorkloadSpecificationAddsysdef extends ITypedObject {

	/** GET for SYSTEM attribute */	
	public String getSystem();
	/** SET for SYSTEM attribute */
	public void setSystem(String system);

}
