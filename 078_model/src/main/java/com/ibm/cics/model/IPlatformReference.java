package com.ibm.cics.model;

/**
 * Platform handle keyed by definition name, not by getName, as the see-reference indicates.
 */
public interface IPlatformReference extends ICPSMManagerReference<IPlatform> {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.model.IPlatform#getPlatformDefinitionName()
	 */
	String getPlatformDefinitionName();

	// -------- IBaseReference -------------
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.model.ICPSMManagerReference#getObjectType()
	 */
	public ICICSType<IPlatform> getObjectType();

	/**
	 * This method allows you to retrieve the {@link IApplication} objects that
	 * are associated with this single {@link IPlatformReference} object.
	 * 
	 * @return An object set containing zero or more {@link IApplication} object
	 */
	public ICICSObjectSet<IApplication> getApplications();
}
