package com.ibm.cics.model;

/**
 * Links a group to a specification. Spec and group together form the reference key.
 */
public interface IMonitorResourceInSpecification extends ICPSMDefinition{

	public ICICSType<IMonitorResourceInSpecification> getObjectType();
	
	//Object variables
	public String getSpec();
	
	public String getGroup();
	
	/**
	 * Returns a reference to this CICS resource.
	 * @return a reference to this CICS resource.
	 */
	public IMonitorResourceInSpecificationReference getCICSObjectReference();
	
}
