package com.ibm.cics.model;

/**
 * 
 * A WLMSPECIFICATIONSTOSYSTEMGROUP definition, otherwise known as a group definition, links a WLMSPECIFICATIONS
 * definition to a specific CICSGRP.
 * <p>
 * 
 */
public interface IWLMSpecificationsToSystemGroup extends ICPSMDefinition {

	/**
	 * <p>Get the unique type of a CICS resource or definition.
	 * </p>
	 */
	public ICICSType<IWLMSpecificationsToSystemGroup> getObjectType();

	/**
	 * <p>Get the WLMSPECIFICATIONS definition name that you want to inquire on.
	 * </p>
	 */
	public String getSpec();

	/**
	 * <p>Returns a CICSGRP definition name that identifies a group of CICS systems.
	 * </p>
	 */
	public String getGroup();

	/**
	 * Narrows the reference type to the group definition reference, which carries the spec and
	 * group names.
	 */
	public IWLMSpecificationsToSystemGroupReference getCICSObjectReference();
}
