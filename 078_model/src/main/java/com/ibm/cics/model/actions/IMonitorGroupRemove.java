/*
 * Carries one string property, the group name, which can be read and set on a typed object.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IMonitorGroupRemove extends ITypedObject {

	String getGroup_name();

	void setGroup_name(String group_name);
}
