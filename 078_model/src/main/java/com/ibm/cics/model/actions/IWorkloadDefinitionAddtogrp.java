package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Action type "addtogrp" for object type workloadDefinition.
 */
public interface IWorkloadDefinitionAddtogrp extends ITypedObject {

	/** GET for RESGROUP attribute */	
	public String getResgroup();
	/** SET for RESGROUP attribute */
	public void setResgroup(String resgroup);

}
