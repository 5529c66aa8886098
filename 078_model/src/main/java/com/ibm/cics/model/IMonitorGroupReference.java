/*
 * Typed reference to a monitor group, exposing its name and object type.
 */
package com.ibm.cics.model;

public interface IMonitorGroupReference extends ICPSMDefinitionReference<IMonitorGroup> {

	public java.lang.String getName();
	
	public ICICSType<IMonitorGroup> getObjectType();

}
