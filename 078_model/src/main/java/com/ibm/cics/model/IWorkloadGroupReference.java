/*
 * Reference to a workload group that exposes its name and, like the full group, its definition
 * members and specification memberships as object sets.
 */
package com.ibm.cics.model;

public interface IWorkloadGroupReference extends ICPSMDefinitionReference<IWorkloadGroup> {
	
	
	public String getName();
	
	public ICICSType<IWorkloadGroup> getObjectType();
	
	public ICICSObjectSet<IWorkloadDefinitionInWorkloadGroup> getDefinitionMembers();
	
	public ICICSObjectSet<IWorkloadGroupInWorkloadSpecification> getSpecMemberships();
}
