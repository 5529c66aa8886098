package com.ibm.cics.model;

/**
 * This is a reference to a Application object that supports basic navigation and identification 
 * tasks but does not have the resource specific interface. A reference object must be resolved before 
 * context specific action (e.g. discard) can be performed on the object. A resolved reference supports
 * the complete object interface but its only possible to obtain using a resolver.
 * 
 *
 */
public interface IApplicationReference extends ICPSMManagerReference<IApplication> {

	/**
	 * Definition name, platform definition name and the three version parts are the identity a
	 * reference carries.
	 */
	public String getApplicationDefinitionName();
	
	
	public Long getMajorVersion();
	
	
	public Long getMinorVersion();
	
	
	public Long getMicroVersion();
	
	
	public String getPlatformDefinitionName();
	
	/**
	 * Narrows the type so the reference names the application type it resolves to.
	 */
	public ICICSType<IApplication> getObjectType();
	
}
