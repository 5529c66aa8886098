/*
 * Identifies a monitor-resource-in-specification definition within a CPSM definition container by
 * its SPEC and GROUP key values. Both constructors pass the singleton type, the container and the
 * two key values to the superclass. The getters read those values back through the inherited
 * attribute lookup.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IMonitorResourceInSpecification;
import com.ibm.cics.model.IMonitorResourceInSpecificationReference;

public class MonitorResourceInSpecificationReference extends CPSMDefinitionReference<IMonitorResourceInSpecification> implements IMonitorResourceInSpecificationReference {

	public MonitorResourceInSpecificationReference(ICPSMDefinitionContainer container, String _spec, String _group) {
		super(
				MonitorResourceInSpecificationType.getInstance(),
				container,
				AttributeValue.av(MonitorResourceInSpecificationType.SPEC, _spec),
				AttributeValue.av(MonitorResourceInSpecificationType.GROUP, _group)
				);
	}

	/**
	 * Builds the key from an existing object: its SPEC and GROUP values are read and passed in the
	 * same order as the other constructor, so both forms give the superclass the same key shape.
	 */
	public MonitorResourceInSpecificationReference(
			ICPSMDefinitionContainer container,
			IMonitorResourceInSpecification cicsObject) {
		super(
				MonitorResourceInSpecificationType.getInstance(),
				container,
				AttributeValue.av(MonitorResourceInSpecificationType.SPEC, cicsObject.getAttributeValue(MonitorResourceInSpecificationType.SPEC)),
				AttributeValue.av(MonitorResourceInSpecificationType.GROUP, cicsObject.getAttributeValue(MonitorResourceInSpecificationType.GROUP))
				);
	}
	
	/**
	 * Returns the shared singleton, typed as the concrete type class.
	 */
	public MonitorResourceInSpecificationType getObjectType() {
		return MonitorResourceInSpecificationType.getInstance();
	}

	public String getSpec() {
		return getAttributeValue(MonitorResourceInSpecificationType.SPEC);
	}

	public String getGroup() {
		return getAttributeValue(MonitorResourceInSpecificationType.GROUP);
	}
}
