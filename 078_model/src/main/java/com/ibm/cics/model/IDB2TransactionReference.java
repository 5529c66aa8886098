package com.ibm.cics.model;

/**
 * Provides access to attributes of a CICS DB2TRAN resource.
 */
public interface IDB2TransactionReference extends ICICSResourceReference<IDB2Transaction>  {
	
	/**
	 * DB2 transaction
	 */
	String getName();

	/**
	 * 
	 * @return a valid CICSObjectType for this object
	 */
	ICICSType<IDB2Transaction> getObjectType();

}
