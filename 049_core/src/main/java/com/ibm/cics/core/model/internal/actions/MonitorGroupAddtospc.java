/*
 * Carries one spec string for an action and returns it through getSpec or through
 * getAttributeValue when given the SPEC attribute. It stays null until setSpec runs or the field
 * is written directly.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.MonitorGroupAddtospcType;
import com.ibm.cics.model.actions.IMonitorGroupAddtospc;
import com.ibm.cics.model.meta.IAttribute;

public class MonitorGroupAddtospc implements IMonitorGroupAddtospc {

	public String _spec;

	public String getSpec() {
		return _spec;
	}

	public void setSpec(String spec) {
		this._spec = spec;
	}

	@Override
	public MonitorGroupAddtospcType getObjectType() {
		return MonitorGroupAddtospcType.getInstance();
	}

	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// The comparison is by reference, so only the SPEC constant itself matches.
		if (MonitorGroupAddtospcType.SPEC == attribute) {
			return (T) _spec;
		}
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}

}
