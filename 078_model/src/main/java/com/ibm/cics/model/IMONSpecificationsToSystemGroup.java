package com.ibm.cics.model;

/**
 * <p>
 * Represents a MONSpecificationsToSystemGroup resource.
 * </p>
 * <p>
 * This interface is part of the CICS Management Client Interface.
 * </p>
 * 
 * @noimplement This interface is not intended to be implemented by clients.
 *              Instead, clients should use the {@link IResourcesFactory}.
 */
public interface IMONSpecificationsToSystemGroup extends ICPSMDefinition {

	/**
	 * @return The type for this managed object.
	 */
	public ICICSType<IMONSpecificationsToSystemGroup> getObjectType();

	/**
	 * @return This attribute specifies the name of the specification.
	 */
	public String getSpec();

	/**
	 * @return This attribute specifies the name of the system group.
	 */
	public String getGroup();

	/**
	 * Narrows the reference type to IMONSpecificationsToSystemGroupReference, the reference
	 * counterpart of this interface.
	 */
	public IMONSpecificationsToSystemGroupReference getCICSObjectReference();

}
