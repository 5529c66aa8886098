/*
 * Declares the parameters for changing the specification of a system group: old and new
 * specification names and a scope as Strings, plus an inherit choice from a nested four-constant
 * enum.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the CHGSPEC action on a CICSWLMSpecificationsToSystemGroup
 */
public interface IWLMSpecificationsToSystemGroupChgspec extends ITypedObject {

	
	public enum InheritValue {
		/**
		 * NULL here is an ordinary enum constant, distinct from a Java null reference.
		 */
		FORCE, KEEP, NAME, NULL
	}
	
	
	
	public InheritValue getInherit();
	
	
	
	public String getNew_specname();
	
	
	
	public String getOld_specname();
	
	
	
	public String getScope();
	
	
	
	public void setInherit(InheritValue value);
	
	
	
	public void setNew_specname(String value);
	
	
	
	public void setOld_specname(String value);
	
	
	
	public void setScope(String value);
	

}
