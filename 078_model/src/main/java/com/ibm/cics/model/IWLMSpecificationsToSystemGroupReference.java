package com.ibm.cics.model;

/**
 * 
 * A WLMSPECIFICATIONSTOSYSTEMGROUP definition, otherwise known as a group definition, links a WLMSPECIFICATIONS
 * definition to a specific CICSGRP.
 * <p>
 * 
 */
public interface IWLMSpecificationsToSystemGroupReference
		extends ICPSMDefinitionReference<IWLMSpecificationsToSystemGroup> {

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
	 * <p>Get the unique type of a CICS resource or definition.
	 * </p>
	 */
	public ICICSType<IWLMSpecificationsToSystemGroup> getObjectType();
}
