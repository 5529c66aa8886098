/*
 * Carries a definition name and a group name as two separate string properties, each with its own
 * getter and setter.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IMonitorResourceInGroupRemove extends ITypedObject {

	String getDef_name();

	String getGroup_name();

	void setDef_name(String def_name);

	void setGroup_name(String group_name);
}
