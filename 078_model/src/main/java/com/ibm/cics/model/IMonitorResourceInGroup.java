package com.ibm.cics.model;

/**
 * Links one definition to a group. Group and defname together form the reference key.
 */
public interface IMonitorResourceInGroup extends ICPSMDefinition {

	public ICICSType<IMonitorResourceInGroup> getObjectType();
	
	//Object variables
	public String getGroup();
	
	public String getDefname();
	
	/**
	 * The active time is returned as a String, not as a Date.
	 */
	public String getActivetime();
	
	/**
	 * Returns a reference to this CICS resource.
	 * @return a reference to this CICS resource.
	 */
	public IMonitorResourceInGroupReference getCICSObjectReference();
	
}
