/*
 * Reference resolving to ICMASToMASLink, exposing its name and object type.
 */
package com.ibm.cics.model;

public interface ICMASToMASLinkReference extends ICPSMManagerReference<ICMASToMASLink> {

	public String getName();
	
	public ICICSType<ICMASToMASLink> getObjectType();

}
