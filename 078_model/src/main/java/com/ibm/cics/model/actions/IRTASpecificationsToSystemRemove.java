/*
 * Carries a scope and a specification name, two string properties each with its own getter and
 * setter.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IRTASpecificationsToSystemRemove extends ITypedObject {

	String getScope();

	String getSpecname();

	void setScope(String scope);

	void setSpecname(String specname);
	
	
}
