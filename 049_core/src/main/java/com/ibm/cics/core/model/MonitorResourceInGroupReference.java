/*
 * Points at one monitor definition's membership in a monitor group by the pair GROUP and DEFNAME.
 * The pair is either given as strings or copied from an existing membership object.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IMonitorResourceInGroup;
import com.ibm.cics.model.IMonitorResourceInGroupReference;

public class MonitorResourceInGroupReference extends
		CPSMDefinitionReference<IMonitorResourceInGroup> implements IMonitorResourceInGroupReference {

	public MonitorResourceInGroupReference(final ICPSMDefinitionContainer container, final String _group, final String _defname) {
		// The group comes first and the definition name second, the same order as the key
		// attributes of MonitorResourceInGroupType.
		super(MonitorResourceInGroupType.getInstance(), container, AttributeValue.av(MonitorResourceInGroupType.GROUP, _group), AttributeValue.av(MonitorResourceInGroupType.DEFNAME, _defname));
	}
	
	public MonitorResourceInGroupReference(
			ICPSMDefinitionContainer container,
			IMonitorResourceInGroup cicsObject) {
		// Copies only GROUP and DEFNAME from cicsObject; ACTIVETIME is not kept.
		super(MonitorResourceInGroupType.getInstance(), container, AttributeValue.av(MonitorResourceInGroupType.GROUP, cicsObject.getAttributeValue(MonitorResourceInGroupType.GROUP)), AttributeValue.av(MonitorResourceInGroupType.DEFNAME, cicsObject.getAttributeValue(MonitorResourceInGroupType.DEFNAME)));
	}

	@Override
	public MonitorResourceInGroupType getObjectType() {
		return MonitorResourceInGroupType.getInstance();
	}
	
	/**
	 * Returns the group name fixed at construction; getDefname does the same for the definition
	 * name.
	 */
	public String getGroup() {
		return getAttributeValue(MonitorResourceInGroupType.GROUP);
	}

	public String getDefname() {
		return getAttributeValue(MonitorResourceInGroupType.DEFNAME);
	}
}
