package com.ibm.cics.model;

public interface ILibraryDSNameReference extends
		ICICSResourceReference<ILibraryDSName> {
	/**
	 * Unique ID for the resource
	 */
	public String getName();
	
	/**
	 * The name and the DS number together identify one data set entry in a library.
	 */
	public Long getDSNumber();
	
	/**
	 * This narrows the type to ILibraryDSName.
	 */
	ICICSType<ILibraryDSName> getObjectType();
}
