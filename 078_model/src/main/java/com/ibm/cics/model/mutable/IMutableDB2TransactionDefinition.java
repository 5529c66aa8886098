/*
 * Declares String setters for a DB2 transaction definition: its DB2 entry, its transaction and
 * three user data fields.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IDB2TransactionDefinition;

public interface IMutableDB2TransactionDefinition extends
		IDB2TransactionDefinition, IMutableCICSDefinition {

	public void setDB2Entry(String db2Entry);

	public void setTransaction(String transaction);

	public void setUserdata1(String userdata1);

	public void setUserdata2(String userdata2);

	public void setUserdata3(String userdata3);

}
