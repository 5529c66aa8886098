/*
 * Identifies one workload definition by NAME, the only key attribute of WorkloadDefinitionType,
 * and leads from it to the memberships that place it in workload groups.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IWorkloadDefinition;
import com.ibm.cics.model.IWorkloadDefinitionInWorkloadGroup;
import com.ibm.cics.model.IWorkloadDefinitionReference;

public class WorkloadDefinitionReference extends CPSMDefinitionReference<IWorkloadDefinition> implements IWorkloadDefinitionReference{
	
	public WorkloadDefinitionReference(ICPSMDefinitionContainer container, String _name) {
		super(WorkloadDefinitionType.getInstance(), container, AttributeValue.av(WorkloadDefinitionType.NAME, _name));
	}

	/**
	 * Only NAME is read from the loaded definition; the reference holds no other attribute.
	 */
	public WorkloadDefinitionReference(ICPSMDefinitionContainer container, IWorkloadDefinition cicsObject) {
		super(WorkloadDefinitionType.getInstance(), container, 
				AttributeValue.av(WorkloadDefinitionType.NAME, cicsObject.getAttributeValue(WorkloadDefinitionType.NAME)));
	}

	@Override
	public WorkloadDefinitionType getObjectType() {
			return WorkloadDefinitionType.getInstance();
	}

	public String getName() {
		return getAttributeValue(WorkloadDefinitionType.NAME);
	}
	
	/**
	 * Delegates to GROUP_MEMBERSHIPS, which asks this reference's container for the membership
	 * object set and filters it to records whose DEFINITION equals getName().
	 */
	public ICICSObjectSet<IWorkloadDefinitionInWorkloadGroup> getGroupMemberships() {
		return WorkloadDefinitionType.GROUP_MEMBERSHIPS.getFrom(this);
	}
}
