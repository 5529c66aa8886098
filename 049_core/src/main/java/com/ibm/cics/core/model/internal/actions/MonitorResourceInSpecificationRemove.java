/*
 * Carries a group name and a spec name for a remove action, set independently through the setters
 * or the public fields. getAttributeValue picks the field by comparing the given attribute with
 * the GROUP_NAME and SPEC_NAME constants of MonitorResourceInSpecificationRemoveType.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.MonitorResourceInSpecificationRemoveType;
import com.ibm.cics.model.actions.IMonitorResourceInSpecificationRemove;
import com.ibm.cics.model.meta.IAttribute;

public class MonitorResourceInSpecificationRemove implements IMonitorResourceInSpecificationRemove {

	public String _group_name;
	public String _spec_name;
	
	public String getGroup_name() {
		return _group_name;
	}
	
	public String getSpec_name() {
		return _spec_name;
	}
	
	public void setGroup_name(String grp) {
		this._group_name = grp;
	}
	
	public void setSpec_name(String spc) {
		this._spec_name = spc;
	}

	@Override
	public MonitorResourceInSpecificationRemoveType getObjectType() {
		return MonitorResourceInSpecificationRemoveType.getInstance();
	}

	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if (MonitorResourceInSpecificationRemoveType.GROUP_NAME == attribute) {
			return (T) _group_name;
		} else if (MonitorResourceInSpecificationRemoveType.SPEC_NAME == attribute) {
			return (T) _spec_name;
		}
		// This is reached for any attribute object that is not one of those two constants, because
		// matching is by identity and not by property id.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}

}
