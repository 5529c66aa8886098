/*
 * Typed reference to a group-in-specification membership, carrying the specification and group
 * strings that the full object also returns.
 */
package com.ibm.cics.model;

public interface IWorkloadGroupInWorkloadSpecificationReference extends ICPSMDefinitionReference<IWorkloadGroupInWorkloadSpecification> {
	
	public String getSpecification();
	
	public String getGroup();
	
	public ICICSType<IWorkloadGroupInWorkloadSpecification> getObjectType();		
}
