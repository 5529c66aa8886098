/*
 * Typed reference to a monitor resource in a specification, exposing its spec, group and object
 * type.
 */
package com.ibm.cics.model;

public interface IMonitorResourceInSpecificationReference extends ICPSMDefinitionReference<IMonitorResourceInSpecification> {

	public java.lang.String getSpec();
	
	public java.lang.String getGroup();
	
	public ICICSType<IMonitorResourceInSpecification> getObjectType();

}
