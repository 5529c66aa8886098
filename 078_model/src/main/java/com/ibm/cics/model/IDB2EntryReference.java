package com.ibm.cics.model;

/**
 * Provides access to attributes of a CICS DB2ENTRY resource.
 */
public interface IDB2EntryReference extends ICICSResourceReference<IDB2Entry>  {
	
	/**
	 * DB2 entry
	 */
	String getName();

	/**
	 * 
	 * @return a valid CICSObjectType for this object
	 */
	ICICSType<IDB2Entry> getObjectType();

}
