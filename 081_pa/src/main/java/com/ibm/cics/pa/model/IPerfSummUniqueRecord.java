package com.ibm.cics.pa.model;

/**
 * A type for the unique record having applid and transaction information
 */
public interface IPerfSummUniqueRecord extends IUniqueRecord {

	/**
	 * Get the applid
	 * 
	 * @return The applid
	 */
	public String getApplid();
	
	/**
	 * Get the transaction name
	 * 
	 * @return The transaction name
	 */
	public String getTransactionName();
	
}
