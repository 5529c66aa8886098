package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the REMOVE action on a CICSDefinitionResourceDescription
 */
public interface IResourceDescriptionDefinitionRemove extends ITypedObject {

	/**
	 * The name is a free-form string with no format enforced by this interface.
	 */
	public String getName();
	
	public void setName(String value);
	

}
