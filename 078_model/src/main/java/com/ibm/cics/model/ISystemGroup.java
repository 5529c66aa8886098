package com.ibm.cics.model;

import java.util.Date;

/**
 * An interface for a CPSM System Group.
 * 
 */
public interface ISystemGroup extends ICPSMDefinition {

	public String getName();

	/**
	 * @return the time this system group was last changed
	 */
	public Date getChangeTime();

	/**
	 * @return The description of this system group.
	 */
	public String getDescription();	
}
