/*
 * Typed reference to a definition-in-group membership, carrying the same group and definition
 * strings that the full object returns.
 */
package com.ibm.cics.model;

public interface IWorkloadDefinitionInWorkloadGroupReference extends ICPSMDefinitionReference<IWorkloadDefinitionInWorkloadGroup> {
	
	public String getGroup();
	
	public String getDefinition();

	public ICICSType<IWorkloadDefinitionInWorkloadGroup> getObjectType();	
}
