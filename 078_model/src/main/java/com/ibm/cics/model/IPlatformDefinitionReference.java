package com.ibm.cics.model;

/**
 * Handle for a platform definition. It also exposes the linked application definitions directly,
 * so callers do not need to resolve the full definition first.
 */
public interface IPlatformDefinitionReference extends ICPSMDefinitionReference<IPlatformDefinition> {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.model.IPlatformDefinition#getName()
	 */
	String getName();

	// -------- IBaseReference -------------
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.model.ICPSMDefinitionReference#getObjectType()
	 */
	public ICICSType<IPlatformDefinition> getObjectType();

	/**
	 * This method allows you to retrieve the {@link IApplicationDefinition}
	 * objects that are associated with this single
	 * {@link IPlatformDefinitionReference} object.
	 * 
	 * @return An object set containing zero or more
	 *         {@link IApplicationDefinition} object
	 */
	public ICICSObjectSet<IApplicationDefinition> getApplicationDefinitions();
}
