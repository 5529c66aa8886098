/*
 * Lets a caller change the DB2 entry name and the transaction name of a DB2 transaction.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IDB2Transaction;

public interface IMutableDB2Transaction extends IDB2Transaction, IMutableCICSResource {

	public void setDB2Entry(String db2Entry);

	public void setTransaction(String transaction);

}
