package com.ibm.cics.model;

import java.util.Date;

/**
 * Configuration definition combining object and definition behaviour; its getters mirror those of
 * ICPSMDefinition.
 */
public interface ICPSMConfigurationDefinition extends ICICSObject , IDefinition {
	
	/**
	 * The date and time at which this resource was created.
	 */
	public Date getCreateTime();
	
	/**
	 * The date and time at which this resource was last changed.
	 */
	public Date getChangeTime();
	
	/**
	 * Name of changeagent or utility responsible for creating or updating this resource
	 */
	public ICICSEnums.ChangeagentDefinitionValue getChangeAgent();
	
	/**
	 * When changeagent is CSD, userid under which creating or updating job was run
	 */
	public String getChangeUserID();
	
	/**
	 * The CICSPlex SM configuration release level (for example, 0710, ZZZ0) that the definition was originally created or updated against.
	 */
	public String getChangeAgentRelease();
	

	/**
	 * Get the ICICSType that this object or reference type corresponds to.
	 * 
	 * @return the type - never null
	 */
	public ICICSType<? extends ICPSMConfigurationDefinition> getObjectType();

	/**
	 * Covariant override returning a configuration-definition reference instead of the general
	 * object reference.
	 */
	public ICPSMConfigurationDefinitionReference<? extends ICPSMConfigurationDefinition> getCICSObjectReference();

	/**
	 * Narrows the container to the configuration-definition container.
	 */
	public ICPSMConfigurationDefinitionContainer getCICSContainer();
}
