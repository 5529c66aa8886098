/*
 * Carries two values for an action: an InheritValue from IMonitorSpecificationAddsysgrp and a
 * group string. getAttributeValue returns whichever one matches the INHERIT or GROUP attribute of
 * MonitorSpecificationAddsysgrpType, so callers can read either value by attribute as well as
 * through the getters.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.MonitorSpecificationAddsysgrpType;
import com.ibm.cics.model.actions.IMonitorSpecificationAddsysgrp;
import com.ibm.cics.model.meta.IAttribute;

public class MonitorSpecificationAddsysgrp implements IMonitorSpecificationAddsysgrp {

	public IMonitorSpecificationAddsysgrp.InheritValue _inherit;

	public String _group;
	
	public InheritValue getInherit() {
		return _inherit;
	}

	public String getGroup() {
		return _group;
	}

	public void setInherit(InheritValue inht) {
		this._inherit = inht;
	}

	public void setGroup(String group) {
		this._group = group;
	}

	@Override
	public MonitorSpecificationAddsysgrpType getObjectType() {
		return MonitorSpecificationAddsysgrpType.getInstance();
	}

	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if (MonitorSpecificationAddsysgrpType.INHERIT == attribute) {
			// This branch returns the InheritValue field rather than a string, so the INHERIT
			// attribute's type parameter must be InheritValue for the cast to hold at the caller.
			return (T) _inherit;
		}
		else if (MonitorSpecificationAddsysgrpType.GROUP == attribute) {
			return (T) _group;
		}
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}

}
