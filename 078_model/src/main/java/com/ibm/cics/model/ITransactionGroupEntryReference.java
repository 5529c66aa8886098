/*
 * Identifies one group entry by the pair of group name and transaction ID.
 */
package com.ibm.cics.model;

public interface ITransactionGroupEntryReference extends ICPSMDefinitionReference<ITransactionGroupEntry> {

	public String getTransactionGroup();

	public String getTransactionID();

	public ICICSType<ITransactionGroupEntry> getObjectType();}
