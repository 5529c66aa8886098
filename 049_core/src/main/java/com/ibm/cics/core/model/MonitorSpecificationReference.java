/*
 * Identifies a monitor specification definition in a CPSM definition container by its single NAME
 * key value. Both constructors pass the singleton type, the container and that one value to the
 * superclass, and getName reads it back through the inherited attribute lookup.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IMonitorSpecification;
import com.ibm.cics.model.IMonitorSpecificationReference;

public class MonitorSpecificationReference extends CPSMDefinitionReference<IMonitorSpecification> implements IMonitorSpecificationReference {

	public MonitorSpecificationReference(ICPSMDefinitionContainer container, String _name) {
		super(
				MonitorSpecificationType.getInstance(),
				container,
				AttributeValue.av(MonitorSpecificationType.NAME, _name)
				);
	}

	/**
	 * Takes only the NAME attribute from the given object; none of its other attributes are passed
	 * to the superclass.
	 */
	public MonitorSpecificationReference(ICPSMDefinitionContainer container,
			IMonitorSpecification cicsObject) {
		super(
				MonitorSpecificationType.getInstance(),
				container,
				AttributeValue.av(MonitorSpecificationType.NAME, cicsObject.getAttributeValue(MonitorSpecificationType.NAME))
				);
	}
	
	public MonitorSpecificationType getObjectType() {
		return MonitorSpecificationType.getInstance();
	}

	public String getName() {
		return getAttributeValue(MonitorSpecificationType.NAME);
	}
}
