/*
 * Carries a group name and a specification name, each a separate string property with its own
 * getter and setter.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IMonitorResourceInSpecificationRemove extends ITypedObject {

	String getGroup_name();

	String getSpec_name();

	void setGroup_name(String group_name);

	void setSpec_name(String spec_name);
	
	

}
