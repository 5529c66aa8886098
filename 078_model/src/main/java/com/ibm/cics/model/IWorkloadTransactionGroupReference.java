package com.ibm.cics.model;

/**
 * Reference to an object of type IWorkloadTransactionGroup
 */
public interface IWorkloadTransactionGroupReference extends ICPSMManagerReference<IWorkloadTransactionGroup> {

	/**
	 * Key to identify an object of type IWorkloadTransactionGroup
	 */
	String getTransactionGroup();

	/**
	 * Key to identify an object of type IWorkloadTransactionGroup
	 */
	String getWorkload();

	/**
	 * Key to identify an object of type IWorkloadTransactionGroup
	 */
	String getWorkloadOwner();

	/**
	 * Narrows the return type to this resource's type; the three getters above together form the
	 * key.
	 */
	ICICSType<IWorkloadTransactionGroup> getObjectType();

}
