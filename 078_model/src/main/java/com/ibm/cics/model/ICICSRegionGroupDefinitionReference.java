package com.ibm.cics.model;

/**
 * A reference to a Region Group Definition
 * 
 */
public interface ICICSRegionGroupDefinitionReference extends ICPSMDefinitionReference<ICICSRegionGroupDefinition> {

	/**
	 * Description: Name of the Group
	 */
	public String getGroup();

	public ICICSType<ICICSRegionGroupDefinition> getObjectType();

	/**
	 * Returns nested group entries, whereas getSystemsInGroup() returns region entries.
	 */
	public ICICSObjectSet<IGroupSystemGroupEntry> getGroupsInGroup();

	public ICICSObjectSet<IGroupSystemGroupEntry> getGroupMemberships();

	public ICICSObjectSet<ISystemSystemGroupEntry> getSystemsInGroup();

}
