/*
 * Reference to a workload definition that carries its name and can list the definition-in-group
 * records it appears in.
 */
package com.ibm.cics.model;

public interface IWorkloadDefinitionReference extends ICPSMDefinitionReference<IWorkloadDefinition> {
	
	public String getName();
	
	public ICICSType<IWorkloadDefinition> getObjectType();	
	
	public ICICSObjectSet<IWorkloadDefinitionInWorkloadGroup> getGroupMemberships();
	
}
