/*
 * Typed reference to a monitor specification, exposing its name and object type.
 */
package com.ibm.cics.model;

public interface IMonitorSpecificationReference extends ICPSMDefinitionReference<IMonitorSpecification> {

	public java.lang.String getName();
	
	public ICICSType<IMonitorSpecification> getObjectType();

}
