/*
 * Narrows reference getters so type and container are definition-specific.
 */
package com.ibm.cics.model;

public interface ICICSDefinitionReference<T extends ICICSDefinition> extends ICICSObjectReference<T> {

	@Override
	public ICICSType<T> getCICSType();

	@Override
	public ICICSDefinitionContainer getCICSContainer();

}
