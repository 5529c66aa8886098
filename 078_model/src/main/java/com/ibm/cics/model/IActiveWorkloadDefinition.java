package com.ibm.cics.model;

/**
 * Represents a CPSM CICS Workload Definition.
 * 
 *
 */
public interface IActiveWorkloadDefinition extends ICPSMManager {

	/**
	 * @return the object type
	 */
	public ICICSType<IActiveWorkloadDefinition> getObjectType();

	/**
	 * @return the name
	 */
	public String getName();

	/**
	 * @return workload
	 */
	public String getWorkload();

	/**
	 * @return transactionGroup
	 */
	public String getTransactionGroup();

	/**
	 * @return luName
	 */
	public String getLuName();

	/**
	 * @return userID
	 */
	public String getUserID();

	/**
	 * @return targetScope
	 */
	public String getTargetScope();

	/**
	 * @return description
	 */
	public String getDescription();

	/**
	 * @return workloadOwner
	 */
	public String getWorkloadOwner();

	/**
	 * @return processType
	 */
	public String getProcessType();

	/**
	 * Returns a reference to this object that can be used in views that only need to know about the essential identity attributes
	 * @see IActiveWorkloadDefinitionReference
	 */
	public IActiveWorkloadDefinitionReference getCICSObjectReference();

}
