package com.ibm.cics.model;

/**
 * A reference to a CSD group definition
 */
public interface ICSDGroupDefinitionReference extends ICSDDefinitionReference<ICSDGroupDefinition> {

	/**
	 * Get the name of the group
	 * @return the name
	 */
	String getName();
	
	  /**
	   * Get the ICICSType that this object or reference type corresponds to.
	   * 
	   * @return the type - never null
	   */
	public ICICSType<ICSDGroupDefinition> getObjectType();
	
	/**
	 * Get the resources in this group
	 * @return an object set
	 */
	public ICICSObjectSet<ICSDResourceDefinition> getResourcesInGroup();


}
