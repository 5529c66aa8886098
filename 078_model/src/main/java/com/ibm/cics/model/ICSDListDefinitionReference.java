package com.ibm.cics.model;

/**
 * A reference to a CSD list definition
 */
public interface ICSDListDefinitionReference extends ICSDDefinitionReference<ICSDListDefinition> {

	/**
	 * Get the name of the list
	 * @return the name
	 */
	String getName();
	
	  /**
	   * Get the ICICSType that this object or reference type corresponds to.
	   * 
	   * @return the type - never null
	   */
	public ICICSType<ICSDListDefinition> getObjectType();
	
}
