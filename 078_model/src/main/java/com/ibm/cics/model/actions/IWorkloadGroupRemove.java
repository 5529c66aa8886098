package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Action type "remove" for object type workloadGroup.
 */
public interface IWorkloadGroupRemove extends ITypedObject {

	/** GET for GROUP attribute */	
	public String getGroup();
	/** SET for GROUP attribute */
	public void setGroup(String group);

}
