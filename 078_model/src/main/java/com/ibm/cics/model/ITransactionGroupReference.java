/*
 * Identifies a transaction group by name and also lists its entries through the same set type the
 * group uses.
 */
package com.ibm.cics.model;

public interface ITransactionGroupReference extends ICPSMDefinitionReference<ITransactionGroup> {

	public String getName();

	public ICICSType<ITransactionGroup> getObjectType();

	public ICICSObjectSet<ITransactionGroupEntry> getTransactionsInGroup();}
