package com.ibm.cics.model;

/**
 * Reference to a resource of type {@link ILocalFile}.
 */

public interface ILocalFileReference extends
		ICICSResourceReference<ILocalFile> {
	/**
	 * Get the name.
	 * 
	 * @return the value
	 */
	public String getName();
	
	/**
	 * Get the CICSType.
	 */
	ICICSType<ILocalFile> getObjectType();
}
