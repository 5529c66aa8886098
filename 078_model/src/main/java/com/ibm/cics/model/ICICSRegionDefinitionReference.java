package com.ibm.cics.model;

/**
 * A reference to a Region Definition
 * 
 */
public interface ICICSRegionDefinitionReference extends ICPSMDefinitionReference<ICICSRegionDefinition> {

	/**
	 * Description: Descriptive Name
	 */
	public String getName();

	/**
	 * Narrows the object type to match the generic parameter of the parent reference.
	 */
	public ICICSType<ICICSRegionDefinition> getObjectType();

	public ICICSObjectSet<ISystemSystemGroupEntry> getGroupMemberships();

}
