package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Action type "remove" for object type workloadDefinition in workload group.
 */
public interface IWorkloadDefinitionInWorkloadGroupRemove extends ITypedObject {

	/** GET for DEFNAME attribute */	
	public String getDefname();
	/** SET for DEFNAME attribute */
	public void setDefname(String defname);

	/** GET for GROUP attribute */	
	public String getGroup();
	/** SET for GROUP attribute */
	public void setGroup(String group);

}
