/*
 * Membership record placing one workload group in one workload specification. Each side is exposed
 * both as a name string and as a typed reference, and getCICSObjectReference returns the narrowed
 * membership reference.
 */
package com.ibm.cics.model;

public interface IWorkloadGroupInWorkloadSpecification extends ICPSMDefinition {
	
	@Override
	public ICICSType<IWorkloadGroupInWorkloadSpecification> getObjectType();			
			
	public String getSpecification();
	
	public String getGroup();
	
	public IWorkloadSpecificationReference getWorkloadSpecification();
	
	public IWorkloadGroupReference getWorkloadGroup();
	
	public IWorkloadGroupInWorkloadSpecificationReference getCICSObjectReference();

}
