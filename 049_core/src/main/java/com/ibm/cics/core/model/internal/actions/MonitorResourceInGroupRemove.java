/*
 * Carries the two strings a remove action needs, a definition name and a group name, each with its
 * own getter and setter. getAttributeValue maps the DEF_NAME and GROUP_NAME attributes of
 * MonitorResourceInGroupRemoveType to them. The fields are independent, so either may be null
 * while the other is set.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.MonitorResourceInGroupRemoveType;
import com.ibm.cics.model.actions.IMonitorResourceInGroupRemove;
import com.ibm.cics.model.meta.IAttribute;

public class MonitorResourceInGroupRemove implements IMonitorResourceInGroupRemove {

	public String _def_name;
	public String _group_name;
	
	public String getDef_name() {
		return _def_name;
	}
	
	public String getGroup_name() {
		return _group_name;
	}
	
	public void setDef_name(String _def) {
		this._def_name = _def;
	}
	
	public void setGroup_name(String _group) {
		this._group_name = _group;
	}

	@Override
	public MonitorResourceInGroupRemoveType getObjectType() {
		return MonitorResourceInGroupRemoveType.getInstance();
	}

	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// The branches are tested in order, DEF_NAME first, and each compares by reference.
		if (MonitorResourceInGroupRemoveType.DEF_NAME == attribute) {
			return (T) _def_name;
		} else if (MonitorResourceInGroupRemoveType.GROUP_NAME == attribute) {
			return (T) _group_name;
		}
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}

}
