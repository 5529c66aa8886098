/*
 * Declares a reference to an IIndirectTDQueue resource, exposing its name and object type.
 */
package com.ibm.cics.model;

public interface IIndirectTDQueueReference
	extends ICICSResourceReference<IIndirectTDQueue>
{
	
	ICICSType<IIndirectTDQueue> getObjectType();
	
	String getName();
}
