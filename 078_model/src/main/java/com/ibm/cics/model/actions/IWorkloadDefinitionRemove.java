package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Action type "remove" for object type workloadDefinition.
 */
public interface IWorkloadDefinitionRemove extends ITypedObject {

	/** GET for DEFNAME attribute */	
	public String getDefname();
	/** SET for DEFNAME attribute */
	public void setDefname(String defname);

}
