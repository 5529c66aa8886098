/*
 * Workload group definition with a name and a description. It reaches its definitions through
 * definition-in-group records and the specifications holding it through group-in-specification
 * records.
 */
package com.ibm.cics.model;

public interface IWorkloadGroup extends ICPSMDefinition {
	
	@Override
	public ICICSType<IWorkloadGroup> getObjectType();
	
	@Override
	public String getName();
		
	public String getDescription();
	
	public ICICSObjectSet<IWorkloadDefinitionInWorkloadGroup> getDefinitionMembers();
	
	public ICICSObjectSet<IWorkloadGroupInWorkloadSpecification> getSpecMemberships();
	
	public IWorkloadGroupReference getCICSObjectReference();
}
