package com.ibm.cics.model;

/**
 * A reference to an object within the CSD
 *
 * @param <T> the type to which the reference resolves
 */
public interface ICSDDefinitionReference<T extends ICSDDefinition> extends ICICSObjectReference<T>{

	/**
	 * Get the container for this object type.  See {@link ICICSObject#getCICSContainer() } 
	 * Specific model type interfaces will provide a specific covariant-override version of this method to obtain a more specific container type
	 *
	 * @return the container - never null
	 */
	public ICSDDefinitionContainer getCICSContainer();

}
