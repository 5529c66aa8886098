/*
 * Carries one string property, a name, which can be read and set on a typed object.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IPlatformDefinitionRemove extends ITypedObject {

	String getName();

	void setName(String name);

}
