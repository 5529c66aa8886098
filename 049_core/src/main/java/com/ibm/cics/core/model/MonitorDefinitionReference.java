/*
 * Points at a monitor definition inside a definition container by its NAME value alone. That value
 * is either given directly or copied from an existing monitor definition.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IMonitorDefinition;
import com.ibm.cics.model.IMonitorDefinitionReference;

public class MonitorDefinitionReference extends CPSMDefinitionReference<IMonitorDefinition> implements IMonitorDefinitionReference {

	public MonitorDefinitionReference(final ICPSMDefinitionContainer container, final String _name) {
		super(MonitorDefinitionType.getInstance(), container, AttributeValue.av(MonitorDefinitionType.NAME, _name));
	}
	
	public MonitorDefinitionReference(final ICPSMDefinitionContainer container, IMonitorDefinition cicsObject) {
		// Copies only NAME from cicsObject; the object's other attributes are not kept in the
		// reference.
		super(MonitorDefinitionType.getInstance(), container, AttributeValue.av(MonitorDefinitionType.NAME, cicsObject.getAttributeValue(MonitorDefinitionType.NAME)));
	}
	
	@Override
	public MonitorDefinitionType getObjectType() {
		return MonitorDefinitionType.getInstance();
	}
	
	/**
	 * Reads back the name stored when the reference was constructed.
	 */
	public String getName() {
		return getAttributeValue(MonitorDefinitionType.NAME);
	}
	
}
