package com.ibm.cics.model;

/**
 * 
 * A WLMSpecificationsToSystem definition, otherwise known as a link definition, links a WLMSPECIFICATIONS definition
 * to a particular system with a specific group.
 * <p>
 * 
 */
public interface IWLMSpecificationsToSystemReference extends ICPSMDefinitionReference<IWLMSpecificationsToSystem> {

	/**
	 * <p>Get the WLMSPECIFICATIONS definition name of the LINK that you want to inquire on.
	 * </p>
	 */
	public String getSpec();

	/**
	 * <p>Returns a CICSSYS definition name that is one of the connected systems.
	 * </p>
	 */
	public String getSystem();

	/**
	 * <p>Get the unique type of a CICS resource or definition.
	 * </p>
	 */
	public ICICSType<IWLMSpecificationsToSystem> getObjectType();
}
