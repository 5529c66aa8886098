package com.ibm.cics.model;

/**
 * An object held in a CSD (groups, lists, and the definitions they hold).
 */
public interface ICSDDefinition extends IDefinition {

	/**
	 * Narrows the inherited return type to CSD definition types.
	 */
	public ICICSType<? extends ICSDDefinition> getObjectType();

	/**
	 * Every CSD object has a CSD definition container.
	 */
	public ICSDDefinitionContainer getCICSContainer();
}
