/*
 * Names one workload group within a CPSM definition container by its key value alone, without
 * holding the group object. Its navigation methods hand this reference to the reference attributes
 * on WorkloadGroupType, and those build filtered object sets from the container.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IWorkloadDefinitionInWorkloadGroup;
import com.ibm.cics.model.IWorkloadGroup;
import com.ibm.cics.model.IWorkloadGroupInWorkloadSpecification;
import com.ibm.cics.model.IWorkloadGroupReference;

/**
 * WorkloadGroupReference
 * 
 */
public class WorkloadGroupReference extends CPSMDefinitionReference<IWorkloadGroup> implements IWorkloadGroupReference {

	/**
	 * The name becomes the single key value under WorkloadGroupType.NAME.
	 */
	public WorkloadGroupReference(ICPSMDefinitionContainer container, java.lang.String _name) {
		super(WorkloadGroupType.getInstance(), container, AttributeValue.<String>av(WorkloadGroupType.NAME, _name));
	}

	/**
	 * Copies only the key name out of an existing group, so cicsObject must be non-null.
	 */
	public WorkloadGroupReference(ICPSMDefinitionContainer container, IWorkloadGroup cicsObject) {
		super(WorkloadGroupType.getInstance(), container, AttributeValue.<String>av(WorkloadGroupType.NAME, cicsObject.getAttributeValue(WorkloadGroupType.NAME)));
	}

	/**
	 * 
	 * @return WorkloadGroupType
	 */
	@Override
	public WorkloadGroupType getObjectType() {
		return WorkloadGroupType.getInstance();
	}

	@Override
	public java.lang.String getName(){
		return getAttributeValue(WorkloadGroupType.NAME);
	}

	/**
	 * Returns every definition-to-group link in this container whose GROUP equals this group's
	 * name.
	 */
	public ICICSObjectSet<IWorkloadDefinitionInWorkloadGroup> getDefinitionMembers() {
		return WorkloadGroupType.DEFINITION_MEMBERS.getFrom(this);
	}

	/**
	 * Returns every group-to-specification link in this container whose GROUP equals this group's
	 * name.
	 */
	public ICICSObjectSet<IWorkloadGroupInWorkloadSpecification> getSpecMemberships() {
		return WorkloadGroupType.SPEC_MEMBERSHIPS.getFrom(this);
	}
		
}
