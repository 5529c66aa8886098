package com.ibm.cics.model;

public interface ILibraryReference extends
		ICICSResourceReference<ILibrary> {
	/**
	 * Unique ID for the resource
	 */
	public String getName();
	
	/**
	 * This narrows the type to ILibrary for references keyed by library name.
	 */
	ICICSType<ILibrary> getObjectType();
}
