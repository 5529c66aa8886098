/*
 * Holds two string properties, a scope and a specification name, each with its own getter and
 * setter on a typed object.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IMONSpecificationsToSystemRemove extends ITypedObject {

	String getScope();

	String getSpecname();

	void setScope(String scope);

	void setSpecname(String specname);

	

	
	
}
