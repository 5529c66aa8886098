/*
 * Carries one scope string for an install action, returned by getScope or by getAttributeValue
 * when passed MonitorGroupInstallType.SCOPE. Nothing checks the value when it is set, so null or
 * empty strings pass through unchanged.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.MonitorGroupInstallType;
import com.ibm.cics.model.actions.IMonitorGroupInstall;
import com.ibm.cics.model.meta.IAttribute;

public class MonitorGroupInstall implements IMonitorGroupInstall {

	public String _scope;

	public String getScope() {
		return _scope;
	}

	public void setScope(String scope) {
		this._scope = scope;
	}

	@Override
	public MonitorGroupInstallType getObjectType() {
		return MonitorGroupInstallType.getInstance();
	}

	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if (MonitorGroupInstallType.SCOPE == attribute) {
			return (T) _scope;
		}
		// Any other attribute ends here; a null attribute throws NullPointerException from
		// getPropertyId before the message is built.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}

}
