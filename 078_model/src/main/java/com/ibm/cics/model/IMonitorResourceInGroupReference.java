/*
 * Typed reference to a monitor resource in a group, exposing its group, defname and object type.
 */
package com.ibm.cics.model;

public interface IMonitorResourceInGroupReference extends ICPSMDefinitionReference<IMonitorResourceInGroup> {

	public java.lang.String getGroup();
	
	public java.lang.String getDefname();
	
	public ICICSType<IMonitorResourceInGroup> getObjectType();

}
