/*
 * Typed reference to a managed region, exposing its name and object type.
 */
package com.ibm.cics.model;

public interface IManagedRegionReference extends ICPSMManagerReference<IManagedRegion> {

	public java.lang.String getName();
	
	public ICICSType<IManagedRegion> getObjectType();

}
