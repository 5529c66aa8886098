package com.ibm.cics.model;

/**
 * Reference to an object of type IWorkloadTransaction
 */
public interface IWorkloadTransactionReference extends ICPSMManagerReference<IWorkloadTransaction> {

	/**
	 * Key to identify an object of type IWorkloadTransaction
	 */
	String getTransactionID();

	/**
	 * Key to identify an object of type IWorkloadTransaction
	 */
	String getWorkload();

	/**
	 * Key to identify an object of type IWorkloadTransaction
	 */
	String getWorkloadOwner();

	/**
	 * Narrows the return type; the three key getters above identify one transaction, and
	 * transaction group is not among them.
	 */
	ICICSType<IWorkloadTransaction> getObjectType();

}
