package com.ibm.cics.model;

/**
 * Monitor group keyed by name. Its reference carries the same name as the key.
 */
public interface IMonitorGroup extends ICPSMDefinition {

	public ICICSType<IMonitorGroup> getObjectType();
	
	public java.lang.String getName();
	
	//Object variables
	public String getDesc();
	
	/**
	 * Returns a reference to this CICS resource.
	 * @return a reference to this CICS resource.
	 */
	public IMonitorGroupReference getCICSObjectReference();
	
}
