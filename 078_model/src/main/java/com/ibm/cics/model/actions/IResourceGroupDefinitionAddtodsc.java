package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the ADDTODSC action on a CICSDefinitionResourceGroup
 */
public interface IResourceGroupDefinitionAddtodsc extends ITypedObject {

	
	
	/**
	 * The description, its code page and resdesc are independent strings, and nothing here ties
	 * the code page to the description.
	 */
	public String getDescription();
	
	
	
	public String getDesccodepage();
	
	
	
	public String getResdesc();
	
	
	
	public void setDescription(String value);
	
	
	
	public void setDesccodepage(String value);
	
	
	
	public void setResdesc(String value);
	

}
