/*
 * Reference to a workload specification carrying its name and, like the full specification, its
 * group-in-specification members.
 */
package com.ibm.cics.model;

public interface IWorkloadSpecificationReference extends ICPSMDefinitionReference<IWorkloadSpecification> {
	
	public String getName();
	
	public ICICSType<IWorkloadSpecification> getObjectType();
	
	public ICICSObjectSet<IWorkloadGroupInWorkloadSpecification> getGroupsMembers();
}
