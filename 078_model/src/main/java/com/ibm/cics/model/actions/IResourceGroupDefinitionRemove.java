package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the REMOVE action on a CICSDefinitionResourceGroup
 */
public interface IResourceGroupDefinitionRemove extends ITypedObject {

	
	
	public String getName();
	
	
	
	public void setName(String value);
	

}
