/*
 * Typed reference to a monitor definition, exposing its name and object type.
 */
package com.ibm.cics.model;

public interface IMonitorDefinitionReference extends ICPSMDefinitionReference<IMonitorDefinition> {

	public java.lang.String getName();
	
	public ICICSType<IMonitorDefinition> getObjectType();

}
