/*
 * Reference to event processing that, unlike the binding and queue references, declares no name
 * accessor.
 */
package com.ibm.cics.model;

public interface IEventProcessingReference extends ICICSResourceReference<IEventProcessing> {

	public ICICSType<IEventProcessing> getObjectType();

}
