/*
 * Carries the group name for a remove action, exposed through getGroup_name and through
 * getAttributeValue keyed on MonitorGroupRemoveType.GROUP_NAME.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.MonitorGroupRemoveType;
import com.ibm.cics.model.actions.IMonitorGroupRemove;
import com.ibm.cics.model.meta.IAttribute;

public class MonitorGroupRemove implements IMonitorGroupRemove {

	public String _group_name;

	public String getGroup_name() {
		return _group_name;
	}

	public void setGroup_name(String grp) {
		this._group_name = grp;
	}

	@Override
	public MonitorGroupRemoveType getObjectType() {
		return MonitorGroupRemoveType.getInstance();
	}

	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if (MonitorGroupRemoveType.GROUP_NAME == attribute) {
			// The unchecked cast relies on the GROUP_NAME attribute being typed for String. If a
			// caller's T differs, the ClassCastException appears only where the caller uses the
			// result.
			return (T) _group_name;
		}
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}

}
