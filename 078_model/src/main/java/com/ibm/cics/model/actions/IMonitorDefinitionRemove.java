/*
 * Carries one string property, the definition name, which can be read and set on a typed object.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IMonitorDefinitionRemove extends ITypedObject {

	String getDef_name();

	void setDef_name(String def_name);
	
}
