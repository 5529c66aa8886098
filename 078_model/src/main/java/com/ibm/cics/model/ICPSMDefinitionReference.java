package com.ibm.cics.model;

/**
 * Reference to a CMAS-level definition
 * 
 *
 */
public interface ICPSMDefinitionReference<T extends ICPSMDefinition
>  extends ICICSObjectReference<T>{

	/**
	 * Get the container for this object type.  See {@link ICICSObjectReference#getCICSContainer() } 
	 * Specific model type interfaces will provide a specific covariant-override version of this method to obtain a more specific container type
	 *
	 * @return the container - never null
	 */
	public ICPSMDefinitionContainer getCICSContainer();

}
