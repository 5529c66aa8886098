package com.ibm.cics.model;

/**
 * Represents a CPSM resource definition.
 * 
 *
 */
public interface IApplicationDefinition extends ICPSMDefinition {

	/**
	 * @return the object type
	 */
	public ICICSType<IApplicationDefinition> getObjectType();

	/**
	 * @return the name
	 */
	public String getName();

	/**
	 * @return description
	 */
	public String getDescription();

	/**
	 * @return platformDefinition
	 */
	public String getPlatformDefinition();

	/**
	 * @return applicationDirectory
	 */
	public String getApplicationDirectory();

	/**
	 * @return majorVersion
	 */
	public Long getMajorVersion();

	/**
	 * @return minorVersion
	 */
	public Long getMinorVersion();

	/**
	 * @return microVersion
	 */
	public Long getMicroVersion();

	/**
	 * @return bindingDirectory
	 */
	public String getBindingDirectory();

	/**
	 * @return platformDefinitionReference
	 */
	public IPlatformDefinitionReference getPlatformDefinitionReference();

	/**
	 * Returns a reference to this object that can be used in views that only need to know about the essential identity attributes
	 * @see IApplicationDefinitionReference
	 */
	public IApplicationDefinitionReference getCICSObjectReference();

}
