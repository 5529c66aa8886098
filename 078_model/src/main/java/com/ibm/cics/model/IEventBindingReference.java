/*
 * Identifies one event binding by its name so it can be fetched again later.
 */
package com.ibm.cics.model;

public interface IEventBindingReference extends ICICSResourceReference<IEventBinding> {

	public String getName();

	public ICICSType<IEventBinding> getObjectType();

}
