/*
 * Identifies an active workload definition by three key attributes: name, workload and workload
 * owner. Each is wrapped as an AttributeValue and handed, with the type singleton and the
 * container, to the CPSM manager reference base. The getters read the same three attributes back
 * from the base.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.*;

import java.util.Date;

/**
 * A reference to a {@link IActiveWorkloadDefinition}, by its key attributes.
 */
public class ActiveWorkloadDefinitionReference extends CPSMManagerReference<IActiveWorkloadDefinition> implements IActiveWorkloadDefinitionReference {

	/**
	 * The values are passed in the same order, NAME, WORKLOAD, WORKLOAD_OWNER, as the key
	 * attribute array of ActiveWorkloadDefinitionType.
	 */
	public ActiveWorkloadDefinitionReference(ICPSMManagerContainer container, String _name, String _workload, String _workloadowner) {
		super(ActiveWorkloadDefinitionType.getInstance(), container, AttributeValue.av(ActiveWorkloadDefinitionType.NAME, _name), AttributeValue.av(ActiveWorkloadDefinitionType.WORKLOAD, _workload), AttributeValue.av(ActiveWorkloadDefinitionType.WORKLOAD_OWNER, _workloadowner));
	}

	/**
	 * Copies the three key values out of an existing object. Only those values are passed to the
	 * base, not the object.
	 */
	public ActiveWorkloadDefinitionReference(ICPSMManagerContainer container, IActiveWorkloadDefinition object) {
		super(ActiveWorkloadDefinitionType.getInstance(), container, AttributeValue.av(ActiveWorkloadDefinitionType.NAME, object.getAttributeValue(ActiveWorkloadDefinitionType.NAME)), AttributeValue.av(ActiveWorkloadDefinitionType.WORKLOAD, object.getAttributeValue(ActiveWorkloadDefinitionType.WORKLOAD)), AttributeValue.av(ActiveWorkloadDefinitionType.WORKLOAD_OWNER, object.getAttributeValue(ActiveWorkloadDefinitionType.WORKLOAD_OWNER)));
	}

	/**
	 * This is always the singleton type instance.
	 */
	public ActiveWorkloadDefinitionType getObjectType() {
		return ActiveWorkloadDefinitionType.getInstance();
	}

	public String getName() {
		return getAttributeValue(ActiveWorkloadDefinitionType.NAME);
	}

	public String getWorkload() {
		return getAttributeValue(ActiveWorkloadDefinitionType.WORKLOAD);
	}

	public String getWorkloadOwner() {
		return getAttributeValue(ActiveWorkloadDefinitionType.WORKLOAD_OWNER);
	}

}
