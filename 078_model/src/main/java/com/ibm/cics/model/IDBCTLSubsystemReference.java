package com.ibm.cics.model;

/**
 * Provides access to attributes of a CICS DBCTLSS resource.
 */
public interface IDBCTLSubsystemReference extends ICICSResourceReference<IDBCTLSubsystem>  {
	
	/**
	 * DBCTL subsystem
	 */
	String getName();

	/**
	 * 
	 * @return a valid CICSObjectType for this object
	 */
	ICICSType<IDBCTLSubsystem> getObjectType();

}
