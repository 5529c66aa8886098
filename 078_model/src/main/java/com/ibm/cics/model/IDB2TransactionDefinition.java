package com.ibm.cics.model;

import java.util.Date;

/**
 * The DB2TransactionDefinition resource table (DB2TDEF), as its attributes are read.
 */
public interface IDB2TransactionDefinition extends ICICSDefinition {

	/**
	 * The exact type rather than a wildcard, so no cast is needed.
	 */
	public ICICSType<IDB2TransactionDefinition> getObjectType();

	public String getDB2Entry();

	public String getTransaction();

	/**
	 * The three user data fields are separate strings, read independently.
	 */
	public String getUserdata1();

	public String getUserdata2();

	public String getUserdata3();

}
