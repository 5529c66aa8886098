package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the CHGSPEC action on a CICSWLMSpecificationsToSystem
 */
public interface IWLMSpecificationsToSystemChgspec extends ITypedObject {

	
	
	/**
	 * The old and new specification names and the scope are plain strings, and nothing here
	 * requires them to differ.
	 */
	public String getNew_specname();
	
	
	
	public String getOld_specname();
	
	
	
	public String getScope();
	
	
	
	public void setNew_specname(String value);
	
	
	
	public void setOld_specname(String value);
	
	
	
	public void setScope(String value);
	

}
