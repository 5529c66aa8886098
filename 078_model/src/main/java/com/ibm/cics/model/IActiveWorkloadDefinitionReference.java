package com.ibm.cics.model;

/**
 * This is a reference to a ActiveWorkloadDefinition object that supports basic navigation and identification 
 * tasks but does not have the resource specific interface. A reference object must be resolved before 
 * context specific action (e.g. discard) can be performed on the object. A resolved reference supports
 * the complete object interface but its only possible to obtain using a resolver.
 * 
 *
 */
public interface IActiveWorkloadDefinitionReference extends ICPSMManagerReference<IActiveWorkloadDefinition> {

	/**
	 * Name, workload and workload owner are the identity attributes a reference carries without
	 * being resolved.
	 */
	public String getName();
	
	
	public String getWorkload();
	
	
	public String getWorkloadOwner();
	
	/**
	 * Narrows the type so the reference names the full active workload definition type it resolves
	 * to.
	 */
	public ICICSType<IActiveWorkloadDefinition> getObjectType();
	
}
