package com.ibm.cics.model;

/**
 * This is a reference to a ApplicationDefinition object that supports basic navigation and identification 
 * tasks but does not have the resource specific interface. A reference object must be resolved before 
 * context specific action (e.g. discard) can be performed on the object. A resolved reference supports
 * the complete object interface but its only possible to obtain using a resolver.
 * 
 *
 */
public interface IApplicationDefinitionReference extends ICPSMDefinitionReference<IApplicationDefinition> {

	/**
	 * Name, platform definition and the three version parts together identify an application
	 * definition without resolving it.
	 */
	public String getName();
	
	
	public String getPlatformDefinition();
	
	
	public Long getMajorVersion();
	
	
	public Long getMinorVersion();
	
	
	public Long getMicroVersion();
	
	/**
	 * Narrows the type so the reference names the application definition type it resolves to.
	 */
	public ICICSType<IApplicationDefinition> getObjectType();
	
}
