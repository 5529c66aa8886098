/*
 * Declares the parameters for removing an entry from a resource group as five String values, each
 * with a getter and a matching setter; the type constrains none of them beyond being a String.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the REMOVE action on a CICSDefinitionResourceGroupEntry
 */
public interface IResourceGroupEntryRemove extends ITypedObject {

	
	
	public String getMinor_id();
	
	
	
	public String getMinor_name();
	
	
	
	public String getMinor_version();
	
	
	
	public String getName();
	
	
	
	public String getRestype();
	
	
	
	public void setMinor_id(String value);
	
	
	
	public void setMinor_name(String value);
	
	
	
	public void setMinor_version(String value);
	
	
	
	public void setName(String value);
	
	
	
	public void setRestype(String value);
	

}
