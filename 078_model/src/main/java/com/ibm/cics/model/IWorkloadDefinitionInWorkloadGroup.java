/*
 * Describes a membership that links one workload definition to one workload group. It gives each
 * side both as a name string and as a typed reference, and getCICSObjectReference returns the
 * narrowed membership reference.
 */
package com.ibm.cics.model;

public interface IWorkloadDefinitionInWorkloadGroup extends ICPSMDefinition {
	
	@Override
	public ICICSType<IWorkloadDefinitionInWorkloadGroup> getObjectType();		
			
	public String getGroup();
	
	public String getDefinition();
	
	public IWorkloadGroupReference getWorkloadGroup();
	
	public IWorkloadDefinitionReference getWorkloadDefinition();
	
	public IWorkloadDefinitionInWorkloadGroupReference getCICSObjectReference();
	
}
