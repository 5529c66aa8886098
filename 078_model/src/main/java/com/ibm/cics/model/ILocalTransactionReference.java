package com.ibm.cics.model;

/**
 * A managed object reference to a LocalTransaction resource.
 * 
 * This interface is part of the CICS Management Client Interface.
 *
 * @noimplement This interface is not intended to be implemented by clients. 
 * Instead, clients should use the {@link IResourcesFactory}.
 *
 */
public interface ILocalTransactionReference extends ICICSResourceReference<ILocalTransaction> {

	/**
	 * @return The name of the bound resource.
	 */
	public String getName();

	/**
	 * @return The type for this managed object.
	 */
	public ICICSType<ILocalTransaction> getObjectType();

}
