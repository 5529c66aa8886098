/*
 * Identifies one membership of a workload definition in a workload group by its group and
 * definition names, which are the two key attributes of WorkloadDefinitionInWorkloadGroupType.
 * Both constructors pass the type singleton, the container and the two attribute-value pairs to
 * CPSMDefinitionReference, and the getters read them back.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IWorkloadDefinitionInWorkloadGroup;
import com.ibm.cics.model.IWorkloadDefinitionInWorkloadGroupReference;

public class WorkloadDefinitionInWorkloadGroupReference extends CPSMDefinitionReference<IWorkloadDefinitionInWorkloadGroup> implements IWorkloadDefinitionInWorkloadGroupReference{
	
	/**
	 * _group fills GROUP and _def fills DEFINITION, the same order as the type's key array and
	 * getPrimaryKey.
	 */
	public WorkloadDefinitionInWorkloadGroupReference(ICPSMDefinitionContainer container, String _group, String _def) {
		super(WorkloadDefinitionInWorkloadGroupType.getInstance(), container, AttributeValue.av(WorkloadDefinitionInWorkloadGroupType.GROUP, _group), AttributeValue.av(WorkloadDefinitionInWorkloadGroupType.DEFINITION, _def));
	}

	/**
	 * Reads GROUP and DEFINITION from a loaded membership, so the reference names the same record.
	 */
	public WorkloadDefinitionInWorkloadGroupReference(ICPSMDefinitionContainer container, IWorkloadDefinitionInWorkloadGroup cicsObject) {
		super(WorkloadDefinitionInWorkloadGroupType.getInstance(), container, 
				AttributeValue.av(WorkloadDefinitionInWorkloadGroupType.GROUP, cicsObject.getAttributeValue(WorkloadDefinitionInWorkloadGroupType.GROUP)),
				AttributeValue.av(WorkloadDefinitionInWorkloadGroupType.DEFINITION, cicsObject.getAttributeValue(WorkloadDefinitionInWorkloadGroupType.DEFINITION)));
	}

	@Override
	public WorkloadDefinitionInWorkloadGroupType getObjectType() {
			return WorkloadDefinitionInWorkloadGroupType.getInstance();
	}

	public String getGroup() {
		return getAttributeValue(WorkloadDefinitionInWorkloadGroupType.GROUP);
	}

	public String getDefinition() {
		return getAttributeValue(WorkloadDefinitionInWorkloadGroupType.DEFINITION);
	}
}
