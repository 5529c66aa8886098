/*
 * Declares a reference to an IIntervalControlRequest, exposing its name, Rseq value and object
 * type.
 */
package com.ibm.cics.model;

public interface IIntervalControlRequestReference
	extends ICICSResourceReference<IIntervalControlRequest>
{
	
	String getName();
	Long getRseq();
	ICICSType<IIntervalControlRequest> getObjectType();
}
