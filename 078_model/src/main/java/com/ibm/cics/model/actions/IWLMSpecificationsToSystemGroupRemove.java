package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the REMOVE action on a CICSWLMSpecificationsToSystemGroup
 */
public interface IWLMSpecificationsToSystemGroupRemove extends ITypedObject {

	
	/**
	 * This InheritValue has only KEEP and NONE and is a different type from the one in the chgspec
	 * action.
	 */
	public enum InheritValue {
		KEEP, NONE
	}
	
	
	
	public InheritValue getInherit();
	
	
	
	/**
	 * Scope and specname together select what is removed, and both are unchecked strings.
	 */
	public String getScope();
	
	
	
	public String getSpecname();
	
	
	
	public void setInherit(InheritValue value);
	
	
	
	public void setScope(String value);
	
	
	
	public void setSpecname(String value);
	

}
