package com.ibm.cics.model;

/**
 * A container for CSD-based definitions
 *
 */
public interface ICSDDefinitionContainer extends ICICSObjectContainer<ICSDDefinition> {

	/**
	 * Get the CSD that contains the objects in this container
	 * @return the CSD
	 */
	public ICICSDefinitionContainer getCSD();
	
}
