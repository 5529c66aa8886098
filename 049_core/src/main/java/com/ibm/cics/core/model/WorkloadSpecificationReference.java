/*
 * Identifies one workload specification inside a definition container by its NAME key alone, so it
 * can be passed around without the full object. Both constructors reduce their input to a single
 * NAME attribute value for the superclass. getGroupsMembers delegates to
 * WorkloadSpecificationType.GROUPS_MEMBERS to reach the groups linked to the specification.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IWorkloadGroupInWorkloadSpecification;
import com.ibm.cics.model.IWorkloadSpecification;
import com.ibm.cics.model.IWorkloadSpecificationReference;

public class WorkloadSpecificationReference extends CPSMDefinitionReference<IWorkloadSpecification> implements IWorkloadSpecificationReference {

	public WorkloadSpecificationReference(ICPSMDefinitionContainer container, String _name) {
		super(WorkloadSpecificationType.getInstance(), container, AttributeValue.av(WorkloadSpecificationType.NAME, _name));
	}

	/**
	 * Copies only the NAME value out of the given object; no other attribute it holds is kept in
	 * the reference.
	 */
	public WorkloadSpecificationReference(ICPSMDefinitionContainer container, IWorkloadSpecification cicsObject) {
		super(WorkloadSpecificationType.getInstance(), container, AttributeValue.av(WorkloadSpecificationType.NAME, cicsObject.getAttributeValue(WorkloadSpecificationType.NAME)));
	}

	public WorkloadSpecificationType getObjectType() {
		return WorkloadSpecificationType.getInstance();
	}

	public String getName() {
		return getAttributeValue(WorkloadSpecificationType.NAME);
	}
	/**
	 * The returned set comes from this reference's container and is filtered on this reference's
	 * name; see GROUPS_MEMBERS.getFrom.
	 */
	public ICICSObjectSet<IWorkloadGroupInWorkloadSpecification> getGroupsMembers() {
		return WorkloadSpecificationType.GROUPS_MEMBERS.getFrom(this);
	}

}
