package com.ibm.cics.model;

/**
 * Stored platform definition, identified by its name, with its linked application definitions.
 */
public interface IPlatformDefinition extends ICPSMDefinition {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.model.IBaseCICSObject#getObjectType()
	 */
	public ICICSType<IPlatformDefinition> getObjectType();

	/**
	 * <p>
	 * Obtain the name of the platform definition.
	 * </p>
	 * <p>
	 * <b>CICS Attribute:</b> MANAGERID
	 * </p>
	 * 
	 * @return the value, or null if no value is available
	 */
	String getName();

	/**
	 * <p>
	 * 
	 * </p>
	 * <p>
	 * <b>CICS Attribute:</b> DESCRIPTION
	 * </p>
	 * <p>
	 * <b>Length:</b> 256
	 * </p>
	 * 
	 * @return the value, or null if no value is available
	 */
	String getDescription();

	/**
	 * @return the value
	 */
	String getPlatformDirectory();

	/**
	 * This method allows you to retrieve the {@link IApplicationDefinition}
	 * objects that are associated with this single {@link IPlatformDefinition}
	 * object.
	 * 
	 * @return An object set containing zero or more
	 *         {@link IApplicationDefinition} object
	 */
	public ICICSObjectSet<IApplicationDefinition> getApplicationDefinitions();

	/**
	 * A convenience method for creating an
	 * {@link IPlatformDefinitionReference} instance to represent this object
	 * 
	 * @return a reference to this object
	 */
	public IPlatformDefinitionReference getCICSObjectReference();

}
