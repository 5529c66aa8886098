package com.ibm.cics.model;

/**
 * A container for CMAS-level model objects
 * 
 *
 */
public interface ICPSMDefinitionContainer extends ICICSObjectContainer<ICPSMDefinition> {

	/**
	 * Gives access from CMAS-level definitions to the data repository container.
	 */
	public ICICSDefinitionContainer getDREP();

	/**
	 * Links the definition container to its sibling manager container, so callers can move between
	 * the two.
	 */
	public ICPSMManagerContainer getCPSMManagerContainer();
	
}
