package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the REMOVE action on a CICSWLMSpecificationsToSystem
 */
public interface IWLMSpecificationsToSystemRemove extends ITypedObject {

	
	
	/**
	 * Unlike the system group form, this removal takes no inherit setting.
	 */
	public String getScope();
	
	
	
	public String getSpecname();
	
	
	
	public void setScope(String value);
	
	
	
	public void setSpecname(String value);
	

}
