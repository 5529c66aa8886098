/*
 * Typed reference to a management part, exposing its id and object type.
 */
package com.ibm.cics.model;

public interface IManagementPartReference extends ICPSMManagerReference<IManagementPart> {

	public java.lang.String getId();
	
	public ICICSType<IManagementPart> getObjectType();

}
