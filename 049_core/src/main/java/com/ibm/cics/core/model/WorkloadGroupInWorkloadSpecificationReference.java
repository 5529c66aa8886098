/*
 * Identifies one membership of a workload group in a workload specification by the specification
 * and group names. It uses the type singleton from WorkloadGroupInWorkloadSpecificationType and
 * passes both values to CPSMDefinitionReference. The getters read the values back by attribute.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IWorkloadGroupInWorkloadSpecification;
import com.ibm.cics.model.IWorkloadGroupInWorkloadSpecificationReference;

public class WorkloadGroupInWorkloadSpecificationReference extends CPSMDefinitionReference<IWorkloadGroupInWorkloadSpecification> implements IWorkloadGroupInWorkloadSpecificationReference{
	
	/**
	 * _name fills SPECIFICATION and _group fills GROUP, so the first string names the
	 * specification, not the group.
	 */
	public WorkloadGroupInWorkloadSpecificationReference(ICPSMDefinitionContainer container, String _name, String _group) {
		super(WorkloadGroupInWorkloadSpecificationType.getInstance(), container, AttributeValue.av(WorkloadGroupInWorkloadSpecificationType.SPECIFICATION, _name), AttributeValue.av(WorkloadGroupInWorkloadSpecificationType.GROUP, _group));
	}

	/**
	 * Reads both key values from a loaded membership, so the reference names the same record.
	 */
	public WorkloadGroupInWorkloadSpecificationReference(ICPSMDefinitionContainer container, IWorkloadGroupInWorkloadSpecification cicsObject) {
		super(WorkloadGroupInWorkloadSpecificationType.getInstance(), container, 
				AttributeValue.av(WorkloadGroupInWorkloadSpecificationType.SPECIFICATION, cicsObject.getAttributeValue(WorkloadGroupInWorkloadSpecificationType.SPECIFICATION)),
				AttributeValue.av(WorkloadGroupInWorkloadSpecificationType.GROUP, cicsObject.getAttributeValue(WorkloadGroupInWorkloadSpecificationType.GROUP)));
	}

	@Override
	public WorkloadGroupInWorkloadSpecificationType getObjectType() {
			// Returns the same singleton that the constructors use, with the return type narrowed.
			return WorkloadGroupInWorkloadSpecificationType.getInstance();
	}

	public String getSpecification() {
		return getAttributeValue(WorkloadGroupInWorkloadSpecificationType.SPECIFICATION);
	}

	public String getGroup() {
		return getAttributeValue(WorkloadGroupInWorkloadSpecificationType.GROUP);
	}
}
