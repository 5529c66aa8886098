/*
 * Points at a monitor group in a definition container by its NAME value alone, taken either from a
 * string or from an existing group object.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IMonitorGroup;
import com.ibm.cics.model.IMonitorGroupReference;

public class MonitorGroupReference extends CPSMDefinitionReference<IMonitorGroup> implements IMonitorGroupReference {

	public MonitorGroupReference(final ICPSMDefinitionContainer container, final String _name) {
		super(MonitorGroupType.getInstance(), container, AttributeValue.av(MonitorGroupType.NAME, _name));
	}
	
	public MonitorGroupReference(final ICPSMDefinitionContainer container, IMonitorGroup cicsObject) {
		// Copies only the group's NAME; the reference holds no other attributes.
		super(MonitorGroupType.getInstance(), container, AttributeValue.av(MonitorGroupType.NAME, cicsObject.getAttributeValue(MonitorGroupType.NAME)));
	}
	
	@Override
	public MonitorGroupType getObjectType() {
		return MonitorGroupType.getInstance();
	}
	
	/**
	 * Returns the name fixed at construction.
	 */
	public String getName() {
		return getAttributeValue(MonitorGroupType.NAME);
	}
	
}
