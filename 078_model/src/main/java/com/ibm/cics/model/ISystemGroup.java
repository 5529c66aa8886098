package com.ibm.cics.model;

/**
 * An interface for a CPSM System Group.
 * 
 */
public interface ISystemGroup extends ICPSMDefinition {

	public String getName();

	/**
	 * The change time is exposed as a string, not a Date.
	 */
	public String getChangeTime();

	/**
	 * @return The description of this system group.
	 */
	public String getDescription();	
}
