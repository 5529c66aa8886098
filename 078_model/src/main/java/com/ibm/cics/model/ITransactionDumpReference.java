/*
 * Identifies one transaction dump by its dump code and reports its type.
 */
package com.ibm.cics.model;

public interface ITransactionDumpReference extends ICICSResourceReference<ITransactionDump> {

	public String getTransactionDumpCode();

	public ICICSType<ITransactionDump> getObjectType();}
