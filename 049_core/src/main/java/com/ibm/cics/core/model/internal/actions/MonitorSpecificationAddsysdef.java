/*
 * Carries the system string for an action object and returns it through getSystem or through
 * getAttributeValue when given MonitorSpecificationAddsysdefType.SYSTEM.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.MonitorSpecificationAddsysdefType;
import com.ibm.cics.model.actions.IMonitorSpecificationAddsysdef;
import com.ibm.cics.model.meta.IAttribute;

public class MonitorSpecificationAddsysdef implements IMonitorSpecificationAddsysdef {

	public String _system;

	public String getSystem() {
		return _system;
	}

	public void setSystem(String system) {
		this._system = system;
	}

	/**
	 * Returns the shared instance from getInstance, which the exception message in
	 * getAttributeValue also uses to name the type.
	 */
	@Override
	public MonitorSpecificationAddsysdefType getObjectType() {
		return MonitorSpecificationAddsysdefType.getInstance();
	}

	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if (MonitorSpecificationAddsysdefType.SYSTEM == attribute) {
			return (T) _system;
		}
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}

}
