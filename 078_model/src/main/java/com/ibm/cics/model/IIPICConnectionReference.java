/*
 * Declares a reference to an IIPICConnection resource, exposing its name and object type.
 */
package com.ibm.cics.model;

public  interface IIPICConnectionReference extends ICICSResourceReference<IIPICConnection>
{
	
	ICICSType<IIPICConnection> getObjectType();
	
	String getName();
}
